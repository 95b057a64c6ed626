/*
 * Adapts eight handler kinds to java.util.function.Consumer: types 0 to 6 each pick a fixed fs0
 * function and target cast, and any other value falls through to fs0.g with bs0.
 */
package ads.internal

import dramerex.as0
import dramerex.bs0
import dramerex.cs0
import dramerex.fs0
import dramerex.vr0
import dramerex.wr0
import dramerex.xr0
import dramerex.yr0
import dramerex.zr0

import java.util.function.Consumer

// Forwards the consumed value to the handler selected by [type].
class ConsumerDispatcher<T>(
    @JvmField val target: kotlin.jvm.internal.m,
    @JvmField val type: Int,
) : Consumer<T> {
    override fun accept(t: T) {
        // A type that does not match the actual class of target fails here with
        // ClassCastException.
        when (type) {
            0 -> fs0.d(target as yr0, t)
            1 -> fs0.h(target as cs0, t)
            2 -> fs0.c(target as xr0, t)
            3 -> fs0.f(target as as0, t)
            4 -> fs0.b(target as wr0, t)
            5 -> fs0.e(target as zr0, t)
            6 -> fs0.a(target as vr0, t)
            else -> fs0.g(target as bs0, t)
        }
    }
}
