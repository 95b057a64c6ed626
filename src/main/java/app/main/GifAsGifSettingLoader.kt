package app.main

import app.analytics2.AnalyticsTracker
import app.services.AppServices
import app.core3.appDataStore
import app.core3.readBoolean
import app.flow2.SettingsStore
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.synerix.android.appcontext.AppContextHolder

/**
 * Updates the "GIF as GIF" setting and logs its current value.
 */
class GifAsGifSettingLoader {
    suspend fun load() {
        SettingsStore.saveValue("enable_gif_as_gif")

        val remoteConfig = AppServices.getRemoteConfigRepo()

        // Read: boolean from the app data store with key "enable_gif_as_gif", default true
        val context = AppContextHolder.appContext
        val dataStore = context.appDataStore
        val keyEnableGifAsGif = readBoolean(dataStore, "enable_gif_as_gif", true)

        // The preference is read even when the kind is 0 and nothing is logged. The event param
        // is the boolean as "true" or "false".
        when (remoteConfig.kind) {
            0 -> { /* no event */ }
            else -> {
                // Log "gif_video_as_gif_click" event with param "type" = keyEnableGifAsGif.toString()
                val builder = ParametersBuilder()
                builder.param("type", keyEnableGifAsGif.toString())
                val result = builder.bundle
                AnalyticsTracker.logEvent("gif_video_as_gif_click", result)
            }
        }
    }
}
