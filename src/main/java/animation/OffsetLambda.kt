/*
 * Maps the animated float into a layout offset or a graphics-layer update chosen by kind. Kind 0
 * and any kind other than 0, 1 or 2 return an IntOffset, while kinds 1 and 2 return Unit.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetLambda(
    private val state: Animatable<Float, *>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            receiver as Density
            IntOffset(state.value.roundToInt(), 0)
        }
        1 -> {
            val layer = receiver as GraphicsLayerScope
            layer.h(state.value)
            Unit
        }
        2 -> {
            val layer = receiver as GraphicsLayerScope
            val value = state.value
            val numerator = m1.a2_2.e(layer, value)
            val denominator = m1.a2_2.f(layer, value)
            // A zero denominator yields 1f instead of dividing.
            layer.m(if (denominator == 0f) 1f else numerator / denominator)
            layer.u(m1.a2_2.c)
            Unit
        }
        else -> {
            receiver as Density
            // Truncates rather than rounds: -12.6 gives -12 here but -13 in kind 0.
            IntOffset(0, state.value.toInt())
        }
    }
}
