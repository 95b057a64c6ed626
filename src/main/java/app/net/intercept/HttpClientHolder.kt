package app.net.intercept

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.OkHttpClient

/**
 * The HTTP client the parsers and the parse scripts share.
 */
object HttpClientHolder {

    /**
     * A local server that answers for the web hosts the parsers call (set for tests and offline
     * runs, null in the app). When set, every request goes to it as a plain-HTTP proxy request.
     */
    @Volatile
    @JvmStatic
    var localServer: InetSocketAddress? = null

    val client: Lazy<OkHttpClient> = lazy { withLocalServer(OkHttpClient.Builder()).build() }

    private fun withLocalServer(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val server = localServer ?: return builder
        return builder.proxy(Proxy(Proxy.Type.HTTP, server)).addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").build()).build())
        }
    }
}
