/*
 * Posts a signed JSON request carrying an app uid to the user-place endpoint and parses the reply
 * into a result model. CloudApiSigner signs the request path together with the JSON body. The
 * token and date are then read back out of the signed URL as query parameters and sent as headers,
 * alongside the app name and version from AppConfig. Only a missing response body yields null;
 * network, signing and parsing failures propagate to the caller.
 */
package app.userplace

import android.net.Uri
import app.core3.AppLogger
import app.dateformat.CloudApi
import app.dateformat.CloudApiSigner
import com.synerix.android.atlasvaccount.model.LoginResultModel as EventResultModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class UserPlaceApi(
    private val config: AppConfig,
    private val client: OkHttpClient,
    private val signer: CloudApiSigner,
    private val baseUrl: String,
    private val analytics: AppLogger?
) {

    private val gson: Gson = Gson()

    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun fetchUserPlace(uid: String): EventResultModel? {
        val payload = hashMapOf("app_uid" to uid)
        val root = "/v1/user_place"
        val request = CloudApi(
            Uri.parse(baseUrl),
            root,
            root
        )
        val json = gson.toJson(payload)
        // The signer returns a URL string, and parsing it lets the token and date be pulled out as
        // query parameters, each defaulting to an empty string when absent.
        val signUri = Uri.parse(
            CloudApiSigner.signUrl(
                signer,
                request,
                json
            )
        )
        val headers = mapOf(
            "X-Synerix-App-Name" to config.appName,
            "X-Synerix-Version" to config.appVersionName,
            "X-Synerix-Token" to signUri.getQueryParameter("x-synerix-token").orEmpty(),
            "X-Synerix-Date" to signUri.getQueryParameter("x-synerix-date").orEmpty()
        )
        val req = Request.Builder().url(baseUrl).post(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        ).apply {
            // header() replaces any earlier value for the same name rather than adding a second
            // one.
            headers.forEach { (k, v) -> header(k, v) }
        }.build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(req))
        analytics?.info { "Response: $response" }
        // An OkHttp body can be read only once, so it is consumed here and the same string is both
        // logged and parsed.
        val string = response.body?.string()
        if (string != null) {
            analytics?.info { "User place api response: $string" }
            val eventResultModel = gson.fromJson(
                string,
                EventResultModel::class.java
            )
            return eventResultModel
        }
        return null
    }
}
