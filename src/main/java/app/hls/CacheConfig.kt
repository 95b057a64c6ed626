package app.hls

import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.datasource.cache.SimpleCache
import upstream.UpstreamStrategy

class CacheConfig(
    val cache: SimpleCache?,
    val upstreamStrategy: UpstreamStrategy,
    val cacheKeyFactory: CacheKeyFactory
) {
    /**
     * Built on first read, using this instance's cache, key factory and upstream (as
     * ProviderLambda(this, 0) builds it; that merged class is not in the build).
     */
    val dataSourceFactory = lazy {
        // Reads go through cache with the key factory, and misses are fetched from the upstream.
        val factory = CacheDataSource.Factory().setCache(cache!!).setCacheKeyFactory(cacheKeyFactory)
        val upstream = upstreamStrategy.httpConfig
        val okHttpFactory = OkHttpDataSource.Factory(upstream.okHttpClient).setUserAgent(upstream.userAgent)
        // DefaultDataSource sends http(s) URIs to the OkHttp factory and handles local schemes
        // such as file, asset and content itself.
        factory.setUpstreamDataSourceFactory(DefaultDataSource.Factory(upstream.context, okHttpFactory))
    }
}
