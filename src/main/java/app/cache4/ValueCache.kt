/*
 * Builds the shared cache lazily on first access and reads string values from it by key.
 */
package app.cache4

import app.id.DeviceIdCache
import android.util.LruCache

internal object ValueCache {

    @JvmField
    val cache = lazy { DeviceIdCache(100, 1) }

    @JvmStatic
    fun getCached(key: String): String {
        @Suppress("UNCHECKED_CAST")
        val cache = this.cache.value as LruCache<String, String>
        return cache.get(key)
    }
}
