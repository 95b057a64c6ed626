/*
 * Looks up the Play services advertising id and limit-ad-tracking flag through the app context and
 * wraps them in an AdvertisingInfo labelled with this source.
 */
package advertising2

import ads2.AdvertisingInfo
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import tokenlookup.AdvertisingIdProvider

internal class AdvertisingIdInfoProvider : AdvertisingIdProvider {

    override fun getAdvertisingInfo(): AdvertisingInfo? {
        // Any exception from the lookup yields null instead.
        return runCatching {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.appContext)
            AdvertisingInfo(
                info.id.orEmpty(),
                info.isLimitAdTrackingEnabled,
                "AdvertisingIdClient"
            )
        }.getOrNull()
    }
}
