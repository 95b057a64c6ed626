/*
 * Reads the device advertising ID through Google Play services' AdvertisingIdClient and returns it
 * as an AdvertisingInfo state.
 */
package advertising

import ads2.AdvertisingInfo
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.holder.StateProvider

internal class AdvertisingIdProvider : StateProvider<AdvertisingInfo> {

    override fun getState(): AdvertisingInfo? {
        // Any exception from the client call or the context lookup yields null instead of
        // propagating.
        return runCatching {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.appContext)
            // A missing ID is stored as an empty string.
            AdvertisingInfo(
                id = info.id ?: "",
                isLimitedTrackingEnabled = info.isLimitAdTrackingEnabled,
                source = "AdvertisingIdClient"
            )
        }.getOrNull()
    }
}
