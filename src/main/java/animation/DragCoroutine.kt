/*
 * Moves the offset by delta and snaps to the result, clamped to [-density, 0]; e.g. density 200,
 * value -150 and delta -80 give -200.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState

suspend fun drag(state: Animatable<Float, *>, delta: Float, density: MutableFloatState) {
    val newValue = state.value + delta
    val coerced = newValue.coerceIn(-density.floatValue, 0f)
    state.snapTo(coerced)
}
