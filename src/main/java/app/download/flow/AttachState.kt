/*
 * Forwards a possibly null pointer event straight to this holder's attach.
 */
package app.download.flow

import input.PointerEvent

suspend inline fun StateHolder.attachState(task:PointerEvent?) {
    attach(task)
}
