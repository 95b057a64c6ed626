/*
 * Returns cached advertising info under a shared lock; otherwise it asks the providers in order
 * and falls back to an empty value.
 */
package app.holder

import ads2.AdvertisingInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun StateHolder.lookupSourceInfo(): AdvertisingInfo {
    return (StateHolder.defaultState.value as Mutex).withLock {
        // A cached value with an empty id is ignored, so the providers are asked again.
        StateHolder.cachedState?.takeIf { it.id.isNotEmpty() }
            ?: run {
                var info: AdvertisingInfo? = null
                // Ask each provider in turn, caching every answer, until one returns a value.
                for (provider in state.value as List<StateProvider>) {
                    info = provider.getState()
                    StateHolder.cachedState = info
                    if (info != null) break
                }
                info
            }
            ?: AdvertisingInfo.EMPTY
    }
}
