/*
 * Forwards a possibly null pointer event to this holder's suspendTarget.
 */
package app.download.flow

import input.PointerEvent

suspend inline fun StateHolder.suspendState(task: PointerEvent?) {
    suspendTarget(task)
}
