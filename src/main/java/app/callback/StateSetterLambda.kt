/*
 * Provides one Function1 that, depending on classId, writes its argument into a captured
 * MutableState, toggles that state, forwards the argument to a function held in the state, or
 * reads the state to decide or compute something. Most branches return Unit, but branches 2, 12
 * and 16 return the value they compute. Each branch casts the argument and the stored value to its
 * own type, so the state passed in must hold what its classId expects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import android.os.Bundle
import android.view.View
import androidx.media3.ui.compose.PlayerSurfaceKt
import app.config2.LocaleConfig
import com.android.now.batch.ui.BatchDownloadActivity
import androidx.compose.runtime.State

/** Callbacks that read or write one captured state; [classId] selects the callback. */
class StateSetterLambda(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val unit = Unit
        val state = this.state
        return when (this.classId) {
            0 -> {
                // Toggles a Boolean; a state holding null or a non-Boolean throws here.
                state.value = !(state.value as Boolean)
                unit
            }
            1 -> {
                state.value = it as LocaleConfig
                unit
            }
            // Returns whatever the delegate returns rather than Unit.
            2 -> PlayerSurfaceKt.b(state, it as View)
            3 -> {
                state.value = it as y2.w_2?
                unit
            }
            4 -> {
                val text = it as String
                BatchDownloadActivity.items
                state.value = text
                unit
            }
            5 -> {
                val contentScope = it as a3.p0_2
                // Branches 5, 18 and 19 act alike: the scope's a() is called only while the state
                // is true, and otherwise the argument is ignored.
                if (state.value as Boolean) {
                    contentScope.a()
                }
                unit
            }
            6 -> {
                state.value = it as String
                unit
            }
            7 -> {
                val focus = it as y2.w_2
                // The event is logged at most once per state: after the first qualifying focus
                // event the state is true, so later events fail the check until something resets
                // it.
                if (focus.e() && !(state.value as Boolean)) {
                    val logEvent = y9.a_2.b()
                    val bundle = Bundle()
                    bundle.putString("from", "loadMore")
                    logEvent.invoke("vip_show", bundle)
                    state.value = true
                }
                unit
            }
            8 -> {
                val textValue = it as q3.w_2
                // Only accept input shorter than 200 characters
                if (textValue.a.b.length < 200) {
                    state.value = textValue
                }
                unit
            }
            9 -> {
                state.value = it as String
                unit
            }
            10 -> {
                state.value = it as String
                unit
            }
            11 -> {
                val packed = (it as x3.l_2).a
                // Stores a new wrapper around the same packed value rather than the argument
                // itself.
                state.value = x3.l_2(packed)
                unit
            }
            12 -> {
                val offsetState: State<Any?> = state
                // Ignores the argument and does not write the state: the float in the high 32 bits
                // becomes x and the one in the low 32 bits becomes y, each truncated toward zero,
                // then both are packed as ints with x high and y low. Example: 3.7f and -1.2f give
                // 3 and -1, so the low word is 0xFFFFFFFF.
                val x = Float.fromBits(((offsetState.value as h2.b_2).a shr 32).toInt()).toInt()
                val packed = (Float.fromBits(((offsetState.value as h2.b_2).a and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                    (x.toLong() shl 32)
                x3.j_2(packed)
            }
            13 -> {
                val packed = (it as x3.l_2).a
                state.value = x3.l_2(packed)
                unit
            }
            14 -> {
                state.value = it as String
                unit
            }
            15 -> {
                val fraction = it as Float
                (state.value as Function1<Any?, Any?>).invoke(fraction)
                unit
            }
            16 -> {
                // Unlike branch 15, the function's result is converted to Float and returned.
                val fraction = it as Float
                ((state.value as Function1<Any?, Any?>).invoke(fraction) as Number).toFloat()
            }
            17 -> {
                val drawScope = it as k2.e_2
                val color = (state.value as i2.s_2).a
                // Draws a horizontal line at the float in the low 32 bits of B0(), with both ends
                // inset by half the stroke width; the points are packed as float bits with x high
                // and y low. Example: width 100 px and stroke 4 px give a line from x 2 to x 98.
                val widthPx = drawScope.s0(j1.l1_2.a)
                val strokePx = drawScope.s0(j1.l1_2.b)
                val halfStroke = strokePx / 2
                val bottom = Float.fromBits((drawScope.B0() and 0xffffffffL).toInt())
                val start = (halfStroke.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                val endBottom = Float.fromBits((drawScope.B0() and 0xffffffffL).toInt())
                k2.e_2.l(
                    drawScope, color, start,
                    ((widthPx - halfStroke).toRawBits().toLong() shl 32) or (endBottom.toRawBits().toLong() and 0xffffffffL),
                    strokePx, 1, 480
                )
                unit
            }
            18 -> {
                val contentScope = it as a3.p0_2
                if (state.value as Boolean) {
                    contentScope.a()
                }
                unit
            }
            19 -> {
                val contentScope = it as a3.p0_2
                if (state.value as Boolean) {
                    contentScope.a()
                }
                unit
            }
            20 -> {
                state.value = it as String
                unit
            }
            21 -> {
                val choice = it as h1.i_2
                state.value = if (choice.c) choice.b else choice.a
                unit
            }
            22 -> {
                val list = it as List<*>?
                if (state != null) {
                    state.value = list
                }
                unit
            }
            23 -> {
                // The offset is passed to the function held in the state, and the state itself is
                // not changed.
                val offset = it as h2.b_2
                (state.value as Function1<Any?, Any?>).invoke(offset)
                unit
            }
            24 -> {
                state.value = it as y2.w_2?
                unit
            }
            else -> {
                state.value = it as y2.w_2?
                unit
            }
        }
    }
}
