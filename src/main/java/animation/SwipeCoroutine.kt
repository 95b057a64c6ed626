package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

suspend fun swipe(state: Animatable<Float, *>, reverse: Boolean, onSwiped: (Boolean) -> Unit, density: MutableFloatState) {
    // Past half the width it settles open, otherwise it springs back.
    if (state.value < -density.floatValue / 2) {
        state.animateTo(-density.floatValue, tween(300))
        // The callback fires only when the open state actually changes.
        if (!reverse) onSwiped(true)
    } else {
        state.animateTo(0f, tween(300))
        if (reverse) onSwiped(false)
    }
}
