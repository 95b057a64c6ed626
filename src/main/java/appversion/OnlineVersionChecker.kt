/*
 * Checks the installed version against the latest one the server reports, caching that online
 * version in the sp_app_version_control preferences. check first tries the cached value and
 * returns early when compareVersions of it against the local version is not negative; otherwise it
 * posts the package and channel to the online-versions endpoint. A server version that compares
 * not negative is cached. A lower one makes AppVersionReporter report the local version unless
 * that version was already reported. Failures are passed to AppHelper.reportError and never
 * thrown.
 */
package appversion

import android.content.Context
import app.core3.AppHelper
import app.core3.AppState
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.net.ServerBase
import logging.EventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import versioning.UserIdProvider

internal class OnlineVersionChecker(
    private val versionWithChannel: String,
    private val context: Context,
    private val logger: AppHelper,
    private val packageName: String,
) {

    suspend fun check() {
        val versionWithChannel = versionWithChannel
        // Only the first dash splits: "1.2.3-play" gives version "1.2.3" and channel "play", while
        // "1.2.3" gives an empty channel.
        val index = versionWithChannel.indexOf("-")
        val localVersion =
            if (index >= 0) versionWithChannel.substring(0, index) else versionWithChannel
        val channel = if (index >= 0) versionWithChannel.substring(index + 1) else ""

        val sp = context.getSharedPreferences("sp_app_version_control", Context.MODE_PRIVATE)
        val onlineVersion = sp.getString("key_online_version", "")
        // If the cached value compares negative, the checker still falls through and asks the
        // server.
        if (!onlineVersion.isNullOrEmpty()) {
            val compareVersions = UserIdProvider.compareVersions(onlineVersion, localVersion)
            val needUpdate = compareVersions >= 0
            EventBus.logger.tag("AppVersion")
            EventBus.logger.log { "Using cached online version[$onlineVersion], local[$localVersion]" }
            if (needUpdate) return
        }

        try {
            val url = ServerBase.url("https://reports.example/appsOnlineVersions")
            val builder = Request.Builder()
            builder.url(url)

            val bodyJson = JSONObject()
            bodyJson.put("app_package_name", packageName)
            bodyJson.put("app_dist_channel", channel)
            val body = bodyJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val okhttpCall = AppVersionReporter.httpClient.value.newCall(builder.method("POST",body).build())
            // Executes synchronously, so check blocks its thread for the whole request even though
            // it is a suspend function.
            val response = FirebasePerfOkHttpClient.execute(okhttpCall)

            val isSuccessful = response.isSuccessful

            val message = response.message
            val code = response.code

            if (isSuccessful) {
                try {
                    val responseJson = response.body?.string().orEmpty()
                    val jsonObject = JSONObject(responseJson)
                    // A missing or non-numeric code reads as -1 and is reported like any other
                    // non-200 code.
                    val resultCode = jsonObject.optInt("code", -1)

                    if (resultCode == 200) {
                        val dataJson = jsonObject.optJSONObject("data")
                        val version = dataJson?.optString("version")
                        if (!version.isNullOrEmpty()) {
                            val cv = UserIdProvider.compareVersions(version, localVersion) >= 0
                            if (cv) {
                                sp.edit().putString("key_online_version", version).apply()
                            } else {
                                val reportSuccessVersion =
                                    sp.getString("key_report_success_version", "").orEmpty()
                                val reportSuccessVersionEmpty = reportSuccessVersion.isNullOrEmpty()
                                // A report is sent when nothing was reported yet or the last
                                // reported version compares negative against the local one, so
                                // repeated checks stop reporting once a report for this version
                                // has succeeded.
                                var cvLocal = -1
                                if (!reportSuccessVersionEmpty)
                                    cvLocal = UserIdProvider.compareVersions(
                                        reportSuccessVersion,
                                        localVersion
                                    )

                                if (reportSuccessVersion.isNullOrEmpty() || cvLocal < 0) {
                                    // The region code is sent as the uuid only when
                                    // AppVersionReporter.uuidHelper has been set.
                                    val regionCode = if (AppVersionReporter.uuidHelper != null) {
                                        AppState.getRegionCode()
                                    } else {
                                        ""
                                    }
                                    // Runs synchronously here; on success it stores the local
                                    // version, which stops later checks from reporting it again.
                                    AppVersionReporter.reportAppChannelVersion(
                                        context = context,
                                        appChannel = channel,
                                        packageName = packageName,
                                        appVersion = localVersion,
                                        uuid = regionCode
                                    )
                                }
                            }

                            EventBus.logger.log { "Online version[$version], local[$localVersion], latest[$cv]" }
                        } else {
                            val exception = Exception("Online version is empty")
                            AppHelper.reportError(exception)
                        }
                    } else {
                        // This message carries the HTTP status and message, not the body code that
                        // failed.
                        AppHelper.reportError(Exception("Error $code: $message"))
                    }
                } catch (e: Exception) {
                    AppHelper.reportError(e)
                }
            } else {
                AppHelper.reportError(Exception("Http $code: $message"))
            }
            // Closed after the body was read or its failure was reported.
            response.close()
        } catch (e: Exception) {
            AppHelper.reportError(e)
        }
    }
}
