/*
 * Adapts a DispatchingCallback to b_2 by forwarding a(o) to it. b() exposes the callback, so two
 * such wrappers around the same callback are equal and share a hash code.
 */
package app.permission

import app.callbacks.DispatchingCallback
import i.b_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionListener(val function: DispatchingCallback) : b_2, FunctionAdapter {
    override fun a(o: Any?) {
        function.invoke(o)
    }

    override fun b(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is b_2 && other is FunctionAdapter) {
            return function == other.b()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
