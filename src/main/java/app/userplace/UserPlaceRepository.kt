/*
 * Builds a UserPlaceApi on first use and runs user-place syncs through it, logging progress and
 * errors. The settings and API are created lazily, so the signer and URL are constructed only when
 * syncUserPlace first runs.
 */
package app.userplace

import app.core3.AppLogger
import app.dateformat.CloudApiSignConfig
import app.dateformat.CloudApiSigner
import app.net.ServerBase
import com.synerix.android.atlasvaccount.model.Data
import okhttp3.OkHttpClient

class UserPlaceRepository(
    private val config: AppConfig,
    private val client: OkHttpClient,
    private val analytics: AppLogger
) {

    private val userPlaceUrl: String = ServerBase.url("https://service.example/v1/user_place")

    private val settingsLazy: Lazy<UserPlaceSettings> = lazy {
        UserPlaceSettings(userPlaceUrl)
    }

    private val apiLazy: Lazy<UserPlaceApi> = lazy {
        UserPlaceApi(config, client, CloudApiSigner(CloudApiSignConfig(config.secretKey)), settingsLazy.value.apiUrl, analytics)
    }

    suspend fun syncUserPlace(uid: String, callback: ((Data) -> Unit)?) {
        // Exceptions from fetching or parsing, or thrown by the callback, are caught and logged
        // and never rethrown.
        kotlin.runCatching {
            analytics.info { "syncUserPlace called, uid=$uid" }
            val api = apiLazy.value
            val eventResultModel = api.fetchUserPlace(uid)
            analytics.info { "Processed data: $eventResultModel" }
            val data = eventResultModel?.data
            // The callback runs only when a response was parsed and it carried non-null data.
            data?.let { callback?.invoke(it) }
        }.onFailure { exception ->
            analytics.error(exception) { "Error fetching user place" }
        }
    }
}
