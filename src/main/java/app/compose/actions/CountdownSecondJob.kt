/*
 * Decrements reminder once per second; from zero downward, onFailure runs again on each later
 * tick, because the loop ends only when the coroutine is cancelled.
 */
package app.compose.actions

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class CountdownSecondJob(
    private val onFailure: () -> Unit,
    private val reminder: MutableIntState
) {

    suspend operator fun invoke() {
        while (true) {
            delay(1.seconds)
            reminder.intValue = reminder.intValue - 1
            if (reminder.intValue <= 0) {
                onFailure()
            }
        }
    }
}
