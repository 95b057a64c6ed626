package app.download.flow

import h0.z3_2
import kotlinx.coroutines.CoroutineScope
import u2.t_2

/**
 * Suspending block that runs the pointer handling of [z3_2] with callbacks bound to [StateHolder].
 */
class ResolveCoroutine(
    private val eventBus: StateHolder,
    private val downloadedVideo: t_2,
    private val event: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both callbacks are built on each run and handed to z3_2.c together.
        val p0Shared = com.android.billingclient.api.p0_2(eventBus, event)
        val testLock = ShuffleLock(eventBus, 3)
        // Suspends for as long as z3_2.c runs. The third AdCallback2 argument is always null.
        z3_2.c(downloadedVideo, AdCallback2(p0Shared, testLock, null))
    }
}
