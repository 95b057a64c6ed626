/*
 * Waits 500 ms, then lowers animY by 2 every 20 ms until it is no longer above targetY.
 */
package app.compose.actions

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

internal class AnimateDownJob(
    private val targetY: Float,
    private val animY: MutableFloatState
) {

    suspend operator fun invoke() {
        delay(500L)
        while (animY.floatValue > targetY) {
            delay(20L)
            animY.floatValue = animY.floatValue - 2f
        }
        // Snaps to the exact target, because 2-step decrements can pass it.
        animY.floatValue = targetY
    }
}
