/*
 * Builds a new default OkHttpClient on each call; the shared factory instance feeds
 * AppVersionReporter's lazy client.
 */
package appversion

import okhttp3.OkHttpClient

internal class HttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient()
    }

    companion object {
        val factory = HttpClientFactory()
    }
}
