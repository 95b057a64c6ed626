/*
 * Bundles the upstream strategy and cache-directory supplier with a never-evicting evictor, the
 * default cache key factory and a value built lazily on first read.
 */
package app.hls

import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.NoOpCacheEvictor
import upstream.UpstreamStrategy

class CacheComponents(
    val upstreamStrategy: UpstreamStrategy,
    /** Gives the cache directory. */
    val supplier: () -> Any?
) {
    val evictor: CacheEvictor = NoOpCacheEvictor()
    val keyFactory: CacheKeyFactory = CacheKeyFactory.DEFAULT
    val lazyCache = lazy(DecodeState2(this, 1))
}
