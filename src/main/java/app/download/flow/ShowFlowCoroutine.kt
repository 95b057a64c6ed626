package app.download.flow

import kotlinx.coroutines.CoroutineScope
import u2.t_2

/**
 * Suspending block that lets [StateHolder] observe the gestures of the given pointer scope.
 */
class ShowFlowCoroutine(
    private val eventBus: StateHolder,
    private val event: t_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until observeGestures returns. The coroutine scope is not passed on.
        eventBus.observeGestures(event)
    }
}
