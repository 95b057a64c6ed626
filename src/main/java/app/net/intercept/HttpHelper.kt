/*
 * Builds POST requests that carry a fixed browser User-Agent plus caller headers, and holds a
 * lazily built shared HTTP client.
 */
package app.net.intercept

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object HttpHelper {
    /**
     * Used for the connect, read and call timeouts of the client that ClientProvider builds.
     */
    val TIMEOUT_SECONDS: Long = 30

    @JvmStatic
    fun buildPostRequest(
        url: String,
        header: HashMap<String, String>,
        body: RequestBody
    ): Request {
        val builder = Request.Builder().apply {
            url(url)
            if ("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36".isNotEmpty()) {
                header(
                    "User-Agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36"
                )
            }
            if (header.isNotEmpty()) {
                for ((k, v) in header) {
                    // Caller headers are applied after the User-Agent, and Request.Builder.header
                    // replaces earlier values of the same name, so a caller-supplied User-Agent
                    // wins.
                    header(k, v)
                }
            }
            method("POST", body)
        }

        return builder.build()
    }

    /**
     * Built on first access by ClientProvider's client factory; callers cast the value to
     * OkHttpClient.
     */
    val CLIENT_LAZY = lazy(ClientProvider.CLIENT_FACTORY)

    init {
        // A client that does not follow redirects; it is built but not kept.
        OkHttpClient.Builder().apply { followRedirects(false) }.build()
    }
}
