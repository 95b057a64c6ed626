package app.download.flow

import kotlinx.coroutines.CoroutineScope
import u2.t_2

/**
 * Suspending block that lets [StateHolder] observe drag gestures of the given pointer scope.
 */
class ToggleCoroutine(
    private val eventBus: StateHolder,
    private val event: t_2,
    private val downloadedVideo: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards the flag captured at construction unchanged. The coroutine scope is not passed
        // on.
        StateHolder.observeDragGestures(eventBus, event, downloadedVideo)
    }
}
