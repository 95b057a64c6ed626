package app.ui.actions

import app.ui.actions.l2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [flow] into [loginState] for as long as the calling coroutine runs.
 */
class LoginFlowCollectJob(
    val flow: StateFlow<Float>,
    val loginState: l2_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting a StateFlow never completes, so this runs until the coroutine is cancelled. Each
     * value goes through kind 0 of the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(EventDispatchCollector(loginState, 0))
    }
}
