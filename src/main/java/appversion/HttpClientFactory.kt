package appversion

import di.NetworkModule
import okhttp3.OkHttpClient

internal class HttpClientFactory : () -> OkHttpClient {
    /**
     * Each call builds a new client; the lazy in AppVersionReporter invokes this once.
     */
    override fun invoke(): OkHttpClient {
        // Makes sure the shared service generator is initialized before the client is built
        NetworkModule.httpServiceGenerator
        return OkHttpClient()
    }

    companion object {
        val factory = HttpClientFactory()
    }
}
