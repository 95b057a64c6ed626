package tokenlookup

import ads2.AdvertisingInfo

/** One source of the advertising id; null when it has none. */
internal fun interface AdvertisingIdProvider {
    fun getAdvertisingInfo(): AdvertisingInfo?
}
