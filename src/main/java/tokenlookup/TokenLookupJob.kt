/*
 * Returns advertising info under a mutex. A cached entry with a non-empty id is reused; otherwise
 * providers are asked in order until one answers, with AdvertisingInfo.EMPTY as the last resort.
 */
package tokenlookup

import ads2.AdvertisingInfo

internal suspend fun TokenLookup.lookupAdvertisingInfo2(): AdvertisingInfo {
    mutex.value.lock()
    try {
        var result: AdvertisingInfo? = cachedInfo?.takeIf { it.advertisingId.length > 0 }
        if (result != null) return result

        val list = providers.value
        result = null
        for (element in list) {
            result = element.getAdvertisingInfo()
            // The cache takes every provider's answer, null included, so when all fail it ends
            // null and the next call asks again.
            cachedInfo = result
            if (result != null) break
        }

        val defaultResult = result ?: AdvertisingInfo.EMPTY
        return defaultResult
    } finally {
        mutex.value.unlock()
    }
}
