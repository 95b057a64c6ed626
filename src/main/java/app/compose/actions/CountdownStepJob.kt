/*
 * Takes 10 off countdown every 10 ms, so it falls about 1000 per second; onDefeat repeats on every
 * tick at or below zero until cancellation.
 */
package app.compose.actions

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal class CountdownStepJob(
    private val onDefeat: () -> Unit,
    private val countdown: MutableLongState
) {

    suspend operator fun invoke() {
        while (true) {
            delay(10L)
            countdown.longValue = countdown.longValue - 10
            if (countdown.longValue <= 0L) {
                onDefeat()
            }
        }
    }
}
