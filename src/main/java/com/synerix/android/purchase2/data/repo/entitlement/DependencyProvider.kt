package com.synerix.android.purchase2.data.repo.entitlement

import androidx.media3.datasource.cache.CacheDataSource
import app.hls.CacheConfig
import app.hls.CacheComponents
import app.di.DownloadEnvironment
import app.services.AppServices

/**
 * Each instance is bound to one index; invoking it builds or fetches that index's value at call
 * time. Any index above 28 falls through to a fixed log string. (The indexes that no built caller
 * asks for: DependencyProviderMerged.kt.)
 */
class DependencyProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Each lazy holder is forced in turn. If any holder contains a different type, the
            // cast throws ClassCastException instead of returning null.
            23 -> (((AppServices.cacheManager.value as DownloadEnvironment).cacheDirectory.value as CacheComponents).lazyCache.value as CacheConfig).dataSourceFactory.value as CacheDataSource.Factory
            else -> "Start fetch referer info..."
        }
    }
}
