/*
 * Sends form-encoded POST requests and reports success as a Boolean instead of throwing.
 */
package app.net

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpPoster(private val httpClient: OkHttpClient) {

    fun sendPost(targetUrl: String, payload: Map<String, Any?>?): Boolean {
        // Any failure, such as a non-2xx status raised below or a network error, becomes false;
        // use closes the response in both cases.
        return runCatching {
            val form = FormBody.Builder()
            // Each value is sent as its toString(), so a null value becomes the text "null"; a
            // null payload sends an empty form.
            payload?.forEach { (name, value) -> form.add(name, value.toString()) }
            val request = Request.Builder().apply {
                // The target is resolved through ServerBase.url before the request is built.
                url(ServerBase.url(targetUrl))
                method("POST", form.build())
            }.build()

            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
                if (!response.isSuccessful) {
                    throw Exception("${response.code} ${response.message}")
                }
            }
            true
        }.getOrDefault(false)
    }
}
