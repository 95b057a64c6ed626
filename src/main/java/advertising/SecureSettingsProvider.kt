/*
 * Reads the advertising ID from the secure settings entry advertising_id as AdvertisingInfo, with
 * limited tracking always false and failures mapped to null.
 */
package advertising

import ads2.AdvertisingInfo
import android.provider.Settings
import com.synerix.android.appcontext.AppContextHolder
import app.holder.StateProvider

internal class SecureSettingsProvider : StateProvider<AdvertisingInfo> {

    override fun getState(): AdvertisingInfo? {
        return runCatching {
            // orEmpty turns an absent setting into an empty ID.
            val id = Settings.Secure.getString(AppContextHolder.appContext.contentResolver, "advertising_id").orEmpty()
            AdvertisingInfo(
                id = id,
                isLimitedTrackingEnabled = false,
                source = "SecureSettings"
            )
        }.getOrNull()
    }
}
