/*
 * Calls the callback itself with no arguments from a suspending context.
 */
package app.download.flow

import callbacks.ActionCallback

suspend inline fun ActionCallback.invokeSuspendBlock() {
    this()
}
