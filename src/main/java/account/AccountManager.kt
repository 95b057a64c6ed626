/*
 * Supplies a device uid, reusing the uid stored in the account DataStore when it is non-empty and
 * was saved under an acceptable device info version, and otherwise uploading device info through
 * UidApiClient and storing the uid that comes back. The helpers are built lazily on first use. A
 * caller such as UidSaveCoroutine uses the mutex to run fetches one at a time and uses the
 * one-shot latch to signal that a fetch has finished.
 */
package account

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import device.AdPlatformListener
import app.core3.AppLogger
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient

/** Device info version that is stored after a successful upload. */
private const val DEVICE_INFO_VERSION = 2

class AccountManager(
    val context: Context,
    val appInfo: AppConfig,
    val deviceInfo: AdPlatformListener,
    val onUid: (Any) -> Any,
    val gson: Gson,
    val okhttpClient: OkHttpClient,
    val eventLogger: AppLogger?
) {

    /**
     * Holds the last uid that UidSaveCoroutine published, and stays null until a fetch has
     * completed.
     */
    var uid: String? = null

    val countDownLatch = lazy { CountDownLatch(1) }

    val prefsReader = lazy { AccountPrefsReader(context) }

    val apiClient = lazy { UidApiClient(okhttpClient, deviceInfo, appInfo, eventLogger, gson) }

    val mutex = lazy { Mutex() }

    /**
     * A failure inside runCatching, such as a network error, a bad response or an empty uid, is
     * logged and answered with the cached uid, which may be null.
     */
    suspend fun fetchUid(): String? {
        val localReader = prefsReader.value
        val localUid = localReader.readString(localReader.store.value, "synerix_uid")
        return runCatching {
            val reader = prefsReader.value
            // If the stored version is 2, or zero or below (including the -1 default for a missing
            // key), a non-empty cached uid is returned; a stored 1 forces a new upload.
            val version = reader.readInt(reader.store.value, "report_device_info_version", -1)
            // A stored uid is reused unless an older positive version was reported.
            val isLatestVersion = !(version != DEVICE_INFO_VERSION && version > 0)
            eventLogger?.log { "cachedUid=$localUid" }
            if (!localUid.isNullOrEmpty() && isLatestVersion) {
                eventLogger?.log { "Cached uid($localUid) valid, return" }
                return localUid
            }
            eventLogger?.log { "Cached uid($localUid) invalid, start generate..." }
            val model = apiClient.value.uploadDeviceInfo()
            val newUid = model?.data?.uid?.takeIf { it.isNotEmpty() }
                ?: error("Uid generate failed, response=$model")
            eventLogger?.log { "Uid generated: $newUid" }
            if (newUid.isNotEmpty()) {
                // The version is written only after the uid, and together the two entries let the
                // next call take the cached path.
                prefsReader.value.store.value.edit { it[stringPreferencesKey("synerix_uid")] = newUid }
                prefsReader.value.store.value.edit {
                    it[intPreferencesKey("report_device_info_version")] = DEVICE_INFO_VERSION
                }
                newUid
            } else {
                localUid
            }
        }.getOrElse {
            eventLogger?.logError(it) { "login failed" }
            localUid
        }
    }
}
