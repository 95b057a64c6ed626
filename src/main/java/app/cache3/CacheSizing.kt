/*
 * Fixes the bitmap cache's sizing options at construction: the scale factor depends on whether the
 * system reports a low-RAM device, while the cache and pool flags are always enabled.
 */
package app.cache3

import android.app.ActivityManager
import android.content.Context
import app.media.BitmapUtils

/** Sizing options for the in-memory bitmap cache. */
class CacheSizing(val context: Context) {
    val scaleFactor: Double
    val cacheEnabled: Boolean
    val bitmapPoolEnabled: Boolean

    init {
        BitmapUtils.allowedConfigs
        scaleFactor = getDefaultCacheScaleFactor(context)
        cacheEnabled = true
        bitmapPoolEnabled = true
    }

    private companion object {
        private fun getDefaultCacheScaleFactor(context: Context): Double {
            // Any Exception from the lookup, including a missing service failing the !!, counts as
            // not low-RAM; other throwables are rethrown.
            val isLowRam = runCatching {
                t4.a_2.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice
            }.getOrElse { error ->
                if (error is Exception) {
                    false
                } else {
                    throw error
                }
            }
            val scaleFactor = if (isLowRam) {  // Low ram device, 15%
                0.15
            } else {  // Normal ram device, 20%
                0.2
            }
            return scaleFactor
        }
    }
}
