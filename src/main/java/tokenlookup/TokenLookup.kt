package tokenlookup

import ads2.AdvertisingInfo
import advertising2.SettingsAdvertisingIdProvider
import kotlinx.coroutines.sync.Mutex

/**
 * Looks up the advertising id through its providers in order (lookupAdvertisingInfo2) and keeps
 * the last result.
 */
internal class TokenLookup {
    val mutex = lazy { Mutex() }
    var cachedInfo: AdvertisingInfo? = null
    val providers = lazy { listOf<AdvertisingIdProvider>(SettingsAdvertisingIdProvider()) }
}
