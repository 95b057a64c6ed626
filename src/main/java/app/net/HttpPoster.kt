package app.net

import com.bumptech.glide.d_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import cy.d0_2
import cy.g0_2

class HttpPoster(private val httpClient: d0_2) {

    /**
     * Returns true only when the POST gets a success response; any thrown error, including a
     * failure status, gives false.
     */
    fun sendPost(targetUrl: String, payload: Map<String, Any?>?): Boolean {
        return runCatching {
            val request = g0_2().apply {
                g(targetUrl)
                f("POST", d_2.v(payload))
            }.b()

            val response = FirebasePerfOkHttpClient.execute(httpClient.b(request))
            if (!response.h()) {
                throw Exception("${response.d} ${response.c}")
            }
            true
        }.getOrDefault(false)
    }
}
