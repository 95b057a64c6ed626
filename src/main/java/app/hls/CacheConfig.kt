package app.hls

import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.SimpleCache
import upstream.UpstreamStrategy

class CacheConfig(
    val cache: SimpleCache?,
    val upstreamStrategy: UpstreamStrategy,
    val cacheKeyFactory: CacheKeyFactory
) {
    /**
     * Built on first read, using this instance's cache, key factory and upstream.
     */
    val dataSourceFactory = lazy(ProviderLambda(this, 0))
}
