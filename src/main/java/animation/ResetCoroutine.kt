/*
 * Animates the offset back to zero over 300 ms.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

suspend fun reset(state: Animatable<Float, *>) {
    state.animateTo(0f, tween(300))
}
