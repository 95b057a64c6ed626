/*
 * Suspending inline wrapper that delegates directly to this holder's reset.
 */
package app.download.flow

suspend inline fun StateHolder.resetState() {
    reset()
}
