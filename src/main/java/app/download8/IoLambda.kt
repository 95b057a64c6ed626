/*
 * resolveUser launches this when the debug flag is on and no profile came back; withContext
 * suspends until the main-thread block finishes.
 */
package app.download8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves EmptyUserInfoToast onto the main thread.
 */
class IoLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, EmptyUserInfoToast(2, null) as suspend CoroutineScope.() -> Unit)
    }
}
