/*
 * Posts one JSON report of a parse attempt to the given URL. It gathers the link, parser name,
 * error code, timing, country, device id and app version under a data key. It sends them through
 * the shared client wrapped by Firebase performance monitoring and logs the response. Exceptions
 * and Errors are caught and printed rather than passed to the caller.
 */
package app.net.intercept

import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import app.core3.AppHelper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object ReportParseHelper {
    /** The JSON media type of the report body, built on first use. */
    val JSON_MEDIA_TYPE = lazy(ClientProvider.JSON_MEDIA_TYPE_FACTORY)
}

suspend fun reportParseTask(
    report: String,
    parseName: String,
    code: Int,
    spendTime: Long,
    playlink: String,
    com: Application,
    videoName: String,
    tags: String
) {
    try {
        Log.d("ReportParseHelper", "repostParseResult, reportUrl: $report, parseName: $parseName, code: $code, spendTime: $spendTime, link: $playlink")
        val json = JSONObject()
        val data = JSONObject()
        data.put("videoLink", playlink)
        data.put("parseName", parseName)
        data.put("errCode", code)
        data.put("resultType", "")
        data.put("country", AppHelper.getCountryCode())
        var id: String? = ""
        // The device id falls back to empty when there is no resolver, the lookup throws, the
        // value is null, or it matches the one excluded value.
        id = try {
            val contentResolver = com.contentResolver
            if (contentResolver != null) {
                val androidId =
                    Settings.Secure.getString(contentResolver, "android_id")
                if ("9774d56d682e549c" != androidId && androidId != null) androidId else ""
            } else ""
        } catch (ex: Throwable) {
            ""
        }
        data.put("deviceId", id)
        var versionName = ""
        val packageInfo = com.packageManager?.getPackageInfo(
            com.packageName, 0
        )
        try {
            // A null package info yields the text null rather than an empty version name.
            versionName = packageInfo?.versionName ?: "null"

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        data.put("appVersion", versionName)
        data.put("spendTime", spendTime)
        data.put("appName", videoName)
        data.put("parseChainTags", tags)
        json.put("data", data)
        val body: RequestBody =
            json.toString().toRequestBody(ReportParseHelper.JSON_MEDIA_TYPE.value as MediaType)
        val header: HashMap<String, String> = HashMap()
        header["Content-Type"] = "application/json"
        val request = HttpHelper.buildPostRequest(report, header, body)
        // use closes the response after logging, and body.string() reads the body once, in
        // whichever branch runs.
        FirebasePerfOkHttpClient.execute((HttpHelper.CLIENT_LAZY.value as OkHttpClient).newCall(request)).use { response ->
            val body = response.body
            if (response.isSuccessful) {
                Log.d("repostParseResult", "report $parseName success, body: ${body?.string()}")
            } else {
                Log.d("repostParseResult", "report $parseName fail, body: ${body?.string()}")
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    } catch (ex: java.lang.Error) {
        ex.printStackTrace()
    }
}
