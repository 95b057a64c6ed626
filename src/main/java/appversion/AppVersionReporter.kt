/*
 * Posts package name, distribution channel, version and an id as JSON to the app-channel-version
 * endpoint. When the response body's code is 200, it stores the version under
 * key_report_success_version so OnlineVersionChecker does not report it again. The lazily built
 * client is shared with OnlineVersionChecker, and any failure is only logged as a warning.
 */
package appversion

import android.content.Context
import android.util.Log
import app.core3.AppHelper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.net.ServerBase
import logging.EventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal object AppVersionReporter {

    /**
     * OnlineVersionChecker only checks this for null, to choose between the region code and an
     * empty id.
     */
    var uuidHelper: AppHelper? = null

    /**
     * Built by HttpClientFactory on the first access of value, then reused.
     */
    val httpClient = lazy(HttpClientFactory.factory)

    /**
     * Report app version and channel to our reporter service.
     */
    fun reportAppChannelVersion(
        context: Context,
        appChannel: String,
        packageName: String,
        appVersion: String,
        uuid: String
    ) {
        val url = ServerBase.url("https://reports.example/reportAppChannelVersion")
        val builder = Request.Builder()
        builder.url(url)

        val bodyJson = JSONObject()
        bodyJson.put("app_package_name", packageName)
        bodyJson.put("app_dist_channel", appChannel)
        bodyJson.put("app_version", appVersion)
        bodyJson.put("app_uuid", uuid)
        val body = bodyJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        try {
            // execute blocks the calling thread, and use closes the response even if reading the
            // body throws.
            val okhttpCall = httpClient.value.newCall(builder.method("POST", body).build())
            FirebasePerfOkHttpClient.execute(okhttpCall).use { response ->

            if (response.isSuccessful) {

                val responseJson = response.body?.string().orEmpty()
                val jsonObject = JSONObject(responseJson)
                val code = jsonObject.optInt("code", -1)
                // HTTP success alone is not enough: a missing code reads as -1, and a non-JSON
                // body throws into the catch below.
                if (code == 200) {
                    val sp =
                        context.getSharedPreferences("sp_app_version_control", Context.MODE_PRIVATE)
                    sp.edit().putString("key_report_success_version", appVersion).apply()
                }
            }
            }
        } catch (e: Exception) {
            val root = EventBus.logger
            root.tag("AppVersion")
            // The sinks are only walked when the root logger accepts warnings.
            if (root.isLoggable(Log.WARN)) {
                // The message is created once, for the first tree that logs warnings
                var message: String? = null
                for (tree in EventBus.sinks) {
                    if (message == null && tree.isLoggable(Log.WARN)) {
                        message = "ReportAppChannelVersionTask failed"
                    }
                    tree.log(Log.WARN, message, e)
                }
            }
        }
    }
}
