package app.net.intercept

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.OkHttpClient

/**
 * The HTTP client the parsers and the parse scripts share.
 */
object HttpClientHolder {

    /**
     * A local server that answers for the web hosts the parsers call (set for tests and offline
     * runs, null in the app). When set, every request goes to it as a plain-HTTP proxy request;
     * it is read per request, so a client built before it was set follows it too.
     */
    @Volatile
    @JvmStatic
    var localServer: InetSocketAddress? = null

    val client: Lazy<OkHttpClient> = lazy { withLocalServer(OkHttpClient.Builder()).build() }

    private fun withLocalServer(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val system = ProxySelector.getDefault()
        return builder.proxySelector(object : ProxySelector() {
            // A request already aimed at this machine (a local replacement server) goes there directly.
            override fun select(uri: URI?): List<Proxy> =
                localServer?.takeIf { uri?.host != "127.0.0.1" }?.let { listOf(Proxy(Proxy.Type.HTTP, it)) } ?: system?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                system?.connectFailed(uri, sa, ioe)
            }
        }).addInterceptor { chain ->
            val request = chain.request()
            if (localServer == null) return@addInterceptor chain.proceed(request)
            chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").build()).build())
        }
    }
}
