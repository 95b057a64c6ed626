/*
 * Waits 1.5 s, then every 1.5 s maps the time since startTimeRef to a step and reports both the
 * step and its description resource. After the last step it keeps reporting STATUS_FINISH until
 * the coroutine is cancelled.
 */
package app.download.dialog

import android.os.SystemClock
import kotlinx.coroutines.delay

suspend fun ParsingProgressTicker(stepRef: (ParsingStatus) -> Unit, startTimeRef: () -> Long, stepCallback: (Int) -> Unit) {
    delay(1500)
    while (true) {
        val stepStatus = ParseSteps.getStepForElapsed(SystemClock.elapsedRealtime() - startTimeRef())
        stepRef(stepStatus)
        val descId = ParseSteps.getStepDescRes(stepStatus)
        stepCallback(descId)
        delay(1500)
    }
}
