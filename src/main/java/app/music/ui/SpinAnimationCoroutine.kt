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
    // Each 0-to-360 turn takes 5000 ms at constant speed and repeats without end.
    animatable.animateTo(
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing)
        )
    )
    // 恢复动画
    if (angle.element > 0f) {
        // A saved angle above zero is restored once, then cleared.
        animatable.snapTo(angle.element)
        angle.element = 0f
    }
}
