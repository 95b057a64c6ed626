package app.scheduling

import android.app.Application
import androidx.media3.common.C
import androidx.media3.datasource.cache.Cache
import app.theme.DarkThemeType
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.util.UUID

/** Helpers of the download engine around the media cache and file names. */
object AppUtils {
    /** The process Application, set once at start by OpenAdManager.initialize. */
    private lateinit var application: Application

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application = application

    /** Bytes of [key] held in [cache] from its start; 0 without a cache. */
    @JvmStatic
    fun getCachedBytes(cache: Cache?, key: String): Long =
        cache?.getCachedBytes(key, 0, C.LENGTH_UNSET.toLong()) ?: 0L

    @JvmStatic
    fun removeCachedResource(cache: Cache?, key: String) {
        cache?.removeResource(key)
    }

    /** A new file name with the extension [ext]. */
    @JvmStatic
    fun generateUniqueName(ext: String): String = UUID.randomUUID().toString().replace("-", "") + "." + ext

    /** The drawer's theme item subtitle: the name of the picked theme type. */
    @JvmStatic
    fun getDarkThemeLabelRes(type: DarkThemeType): Int = when (type) {
        DarkThemeType.Default -> R.string.theme_type_system
        DarkThemeType.Light -> R.string.theme_type_light
        DarkThemeType.Dark -> R.string.theme_type_dark
    }
}
