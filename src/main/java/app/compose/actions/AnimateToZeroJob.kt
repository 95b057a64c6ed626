/*
 * Suspends while animating the value to 0 over 500 ms with the easing y_2.a, and returns when the
 * animation finishes or is interrupted.
 */
package app.compose.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import b0.y_2

internal class AnimateToZeroJob(
    private val animation: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        animation.animateTo(
            0f,
            animationSpec = tween(durationMillis = 500, easing = y_2.a)
        )
    }
}
