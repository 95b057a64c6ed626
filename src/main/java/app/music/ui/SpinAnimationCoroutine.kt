/*
 * Resumes a linear spin from a saved angle and then loops full 360-degree turns forever at one
 * turn per 5000ms.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref

internal suspend fun SpinAnimationCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    angle: Ref.FloatRef
) {
    // 恢复动画
    if (angle.element > 0f) {
        animatable.snapTo(angle.element)
        // The remaining arc keeps the same speed: a saved angle of 90 leaves 270/360 of 5000ms,
        // which is 3750ms.
        animatable.animateTo(
            targetValue = 360f,
            animationSpec = tween(durationMillis = ((360f - angle.element) / 360f * 5000).toInt(), easing = LinearEasing)
        )
        // Clearing the saved angle and snapping back to 0 lets the endless loop start from a full
        // turn.
        angle.element = 0f
        animatable.snapTo(0f)
    }
    animatable.animateTo(
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing)
        )
    )
}
