/*
 * Runs the task through ScopedRunner.withAppRetry with a handler bound to this holder.
 */
package app.download.flow

import input.PointerEvent
import runner.ScopedRunner

suspend inline fun StateHolder.applyState(task: PointerEvent?) {
    ScopedRunner.withAppRetry(task, null, PointerEventHandler(this, 0), 7)
}
