package app.upload

import android.net.Uri
import app.dateformat.CloudApi
import app.dateformat.CloudApiSignConfig
import app.dateformat.CloudApiSigner
import app.info.AppInfo
import app.net.ServerBase
import app.system.DeviceInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/** Posts a file of realtime events, signed, to the event server. */
class EventHttpClient(secretKey: String, private val httpClient: OkHttpClient) : DeviceInfo {
    private val signer = CloudApiSigner(CloudApiSignConfig(secretKey))

    override fun writeHandler(file: File, appInfo: AppInfo, userId: String): Boolean {
        val url = ServerBase.url("https://events.example/v2/app_event")
        val content = file.readText()
        // The signer returns a URL whose query carries the token and date headers.
        val signedUri = Uri.parse(CloudApiSigner.signUrl(signer, CloudApi(Uri.parse(url), "/v2/app_event", "/v2/app_event"), content))
        val request = Request.Builder()
            .url(url)
            .post(content.toRequestBody("application/json;charset=utf-8".toMediaType()))
            .header("X-Synerix-App-Name", appInfo.appName)
            .header("X-Synerix-Country", appInfo.country)
            .header("X-Synerix-User-Id", userId)
            .header("X-Synerix-Version", appInfo.appVersion)
            // A missing query parameter sends an empty header rather than omitting it.
            .header("X-Synerix-Token", signedUri.getQueryParameter("x-synerix-token") ?: "")
            .header("X-Synerix-Date", signedUri.getQueryParameter("x-synerix-date") ?: "")
            .build()
        FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { resp ->
            // Any non-success HTTP status throws, carrying the status code and message.
            if (!resp.isSuccessful) throw IllegalStateException("Http failed, ${resp.code} ${resp.message}")
            val body = resp.body?.string() ?: throw IllegalStateException("response empty")
            // optInt yields 0 when "code" is absent, so such a response counts as a failure.
            return JSONObject(body).optInt("code") == 200
        }
    }
}
