package app.ads9

import android.os.StatFs
import app.ads8.BannerType
import app.ads10.AdManager
import app.ads10.AdSdkManager
import app.ads.config.AdSessionState
import app.ads.config.AdStateRegistry
import ads3.OpenAdManager
import app.ads.platform.AdPlatformPrefs
import app.ads.request.BannerSpec
import app.cache.CapacityConfig
import app.callbacks.DiskCache
import app.consent.ConsentManager
import app.core.ScreenMetrics
import app.image.AppHelpers
import app.storage.StorageInstances
import app.sync.LockFactory
import app.theme.ContextHolder
import app.core5.ThemePresets
import app.theme2.ThemeOptionsProvider
import app.ui.unit.PackedValue
import app.util.DisplayUtils
import com.google.firebase.storage.FirebaseStorage
import okio.FileSystem

/**
 * Kinds of ProviderFactory that the decompiled tree had merged in from other classes (a coil disk
 * cache, storage, lock, theme and banner factories) and that no caller asks for; this file stays
 * out of the build (see README).
 */
class ProviderFactory(val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        7 -> {
            val fileSystem = FileSystem.SYSTEM
            val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
            // Stays at 10 MB if creating the directory or reading StatFs throws; the exception is
            // swallowed.
            var maxSize = 10 * 1024 * 1024L
            try {
                val file = directory.toFile()
                // Created first so StatFs gets an existing path; mkdir creates only the last
                // directory level.
                file.mkdir()
                // A 64 GiB volume gives about 1.3 GiB, clamped to 250 MiB. A 300 MiB volume gives
                // 6 MiB, raised to 10 MiB.
                val stats = StatFs(file.absolutePath)
                // 2% of the volume, kept between 10 MB and 250 MB
                maxSize = (stats.blockCountLong * stats.blockSizeLong * 0.02).toLong()
                    .coerceIn(minimumValue = 10 * 1024 * 1024L,
                              maximumValue = 250 * 1024 * 1024L)
            } catch (e: Exception) {
            }
            DiskCache(maxSize, fileSystem, directory)
        }

        8 -> {
            AdSdkManager.prepare()
            // An empty stored platform falls back to "Admob".
            AdPlatformPrefs.platform.value.takeIf { it.isNotEmpty() } ?: "Admob"
        }

        9 -> AdStateRegistry()
        12 -> {
            AdManager.currentUnits()
            // Screen width minus a 16 dp margin on each side. For example, 1080 px with 16 dp = 42
            // px gives 996 px.
            val width = ScreenMetrics.widthPixels - DisplayUtils.dpToPx(16.0f) * 2
            val spec = BannerSpec(BannerType.MREC, width, 8)
            // Same MREC spec as kind 13, but created with an empty unit id.
            OpenAdManager.adRepository?.createAdObject("", spec)
        }

        13 -> {
            val units = AdManager.currentUnits()
            val width = ScreenMetrics.widthPixels - DisplayUtils.dpToPx(16.0f) * 2
            val spec = BannerSpec(BannerType.MREC, width, 8)
            OpenAdManager.adRepository?.createAdObject(units.mrecBannerId, spec)
        }

        15 -> {
            ConsentManager().apply {
                debugListener = AppHelpers()
                // Kind 17 supplies consent request parameters with the under-age tag set to false.
                onConsentNeeded = ProviderFactory(17)
            }
        }

        16 -> AdSessionState()

        // Reuses the cached storage instance, else the default FirebaseStorage.
        18 -> StorageInstances.cached() ?: FirebaseStorage.getInstance()
        19 -> LockFactory.create()
        21 -> PackedValue(0L)
        22 -> PackedValue(0L)
        // Kind 24 supplies the first theme preset.
        23 -> ThemeOptionsProvider(ContextHolder.appContext, ProviderFactory(24))
        24 -> ThemePresets.presets[0].value
        28 -> CapacityConfig(100, 1)
        else -> null
    }
}
