package app.hls

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** Builds, from [components], the cache config (kind 0) or the media cache itself (any other kind). */
class DecodeState2(private val components: CacheComponents, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> CacheConfig(components.lazyCache.value as SimpleCache, components.upstreamStrategy, components.keyFactory)
        else -> SimpleCache(
            components.supplier() as File,
            components.evictor,
            CacheTaskManager.stateLazy.value as DatabaseProvider,
        )
    }
}
