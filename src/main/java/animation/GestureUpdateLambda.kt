/*
 * Holds captured arguments for one of three callbacks and dispatches on kind when invoked with two
 * arguments. Kinds 0 and 1 cast the first argument to a Composer and call a composable again with
 * the stored Modifier, boolean and three functions. Kind 2 adds each drag delta to a running total
 * and, when a layout is present, recomputes a selection range and may store it.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Ref

// Cases 0 and 1 restart composables, case 2 applies a drag update to a selection.
class GestureUpdateLambda : (Any?, Any?) -> Any? {
    private val kind: Int
    private val state: Any?
    private val reverse: Boolean
    private val callback: Any?
    private val primary: Any?
    private val secondary: Any?

    constructor(
        state: androidx.compose.ui.Modifier,
        reverse: Boolean,
        callback: Function<*>,
        primary: Function<*>,
        secondary: Function<*>,
        flags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.state = state
        this.reverse = reverse
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes kind 2, with state as the running total and secondary as the starting position, both
     * held as LongRef.
     */
    constructor(
        callback: u0.u0_2,
        state: Ref.LongRef,
        secondary: Ref.LongRef,
        primary: u0.s0_2,
        reverse: Boolean
    ) {
        this.kind = 2
        this.state = state
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
        this.reverse = reverse
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                second as Int
                // The call passes the value from updateChangedFlags as its flags, and the Int
                // argument is only type-checked.
                val flags = updateChangedFlags(27655)
                m7.r_2.p(
                    state as androidx.compose.ui.Modifier,
                    reverse,
                    callback as Function1<*, *>,
                    primary as androidx.compose.runtime.internal.ComposableLambda,
                    secondary as androidx.compose.runtime.internal.ComposableLambda,
                    composer,
                    flags
                )
                return Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                val flags = updateChangedFlags(7)
                u7.e_2.r(
                    state as androidx.compose.ui.Modifier,
                    reverse,
                    callback as Function0<*>,
                    primary as Function0<*>,
                    secondary as Function0<*>,
                    composer,
                    flags
                )
                return Unit
            }
            else -> {
                first as u2.q_2
                val delta = second as h2.b_2
                val total = state as Ref.LongRef
                // The total is updated before the layout check, so deltas still accumulate while
                // no layout is available.
                total.element = h2.b_2.f(total.element, delta.a)
                val manager = callback as u0.u0_2
                val layout = manager.b.b()
                if (layout != null) {
                    val position = h2.b_2.f((secondary as Ref.LongRef).element, total.element)
                    manager.y(primary as u0.s0_2, position)
                    val paragraph = layout.b_4
                    val fieldState = manager.a_5
                    // reverse chooses which end follows the pointer, and the other end is kept
                    // from the packed value: start from its high 32 bits, end from its low 32. For
                    // example, (5 shl 32) or 9 keeps start 5 or end 9.
                    val start: Int = if (reverse) {
                        paragraph.g(manager.m())
                    } else {
                        (fieldState.d().d shr 32).toInt()
                    }
                    val end: Int = if (reverse) {
                        (fieldState.d().d and 0xffffffffL).toInt()
                    } else {
                        paragraph.g(manager.m())
                    }
                    val previous = fieldState.d().d
                    val adjusted = manager.z(fieldState.d(), start, end, reverse, i1.a0_2.h, false, false)
                    // The adjusted value is stored unless l3.n0_2.d is false for the previous
                    // value and true for the adjusted one.
                    if (l3.n0_2.d(previous) || !l3.n0_2.d(adjusted)) {
                        fieldState.j(adjusted)
                    }
                }
                return Unit
            }
        }
    }
}
