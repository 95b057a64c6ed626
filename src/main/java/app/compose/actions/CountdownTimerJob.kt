/*
 * Lowers userRepository by one each second and calls resumeRepository on every tick once the value
 * is zero or less; the loop never exits by itself, so only cancelling the coroutine stops it.
 */
package app.compose.actions

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class CountdownTimerJob(
    private val resumeRepository: () -> Unit,
    val userRepository: MutableLongState
) {

    suspend operator fun invoke() {
        while (true) {
            delay(1.seconds)
            userRepository.longValue = userRepository.longValue - 1
            if (userRepository.longValue <= 0L) {
                resumeRepository()
            }
        }
    }
}
