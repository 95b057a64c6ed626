/*
 * Suspending inline wrapper that delegates directly to this holder's refresh.
 */
package app.download.flow

suspend inline fun StateHolder.refreshState() {
    refresh()
}
