/*
 * Reads the advertising_id secure setting through the app context's content resolver and wraps it
 * in an AdvertisingInfo.
 */
package advertising2

import ads2.AdvertisingInfo
import android.provider.Settings
import com.synerix.android.appcontext.AppContextHolder
import tokenlookup.AdvertisingIdProvider

/**
 * Advertising id provider using Settings Secure.
 *
 */
internal class SettingsAdvertisingIdProvider : AdvertisingIdProvider {

    override fun getAdvertisingInfo(): AdvertisingInfo? {
        return runCatching {
            val id = Settings.Secure.getString(
                AppContextHolder.appContext.contentResolver,
                "advertising_id"
            ).orEmpty()
            // The tracking-limit flag is always false here; a missing setting gives an empty id
            // and any exception gives null.
            AdvertisingInfo(id, false, "SecureSettings")
        }.getOrNull()
    }

}
