/*
 * Animates the offset over 100 ms to -density when enabled, otherwise back to 0.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

suspend fun offsetReset(enabled: Boolean, state: Animatable<Float, *>, density: MutableFloatState) {
    val target = if (enabled) -density.floatValue else 0f
    state.animateTo(target, tween(100))
}
