/*
 * Turns an integer index into a value that is produced only when the instance is invoked, so
 * callers can hold a cheap no-argument function and defer the work. The single when in invoke is
 * the only path. Some branches return fixed log strings, one casts a service taken from
 * AppServices, and one builds a locale selector over a fixed language list. Others build the
 * drawer menu entries or walk a chain of nested values down to a media cache data source factory.
 * The only state is the index and nothing is cached, so indexes 17 and 18 construct new objects on
 * every call.
 */
package com.synerix.android.purchase2.data.repo.entitlement

import androidx.media3.datasource.cache.CacheDataSource
import app.di.DownloadEnvironment
import app.hls.CacheTaskManager
import app.hls.CacheConfig
import app.locale.LocaleConfigSelector
import app.parser.pinterest.PinterestParseTask
import app.services.AppServices
import app.ui.model.DrawerMenuEntity
import com.google.common.collect.ImmutableList as ConfigList
import com.synerix.android.appcontext.AppContextHolder
import java.util.Locale
import locale.LocaleConfig
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Each instance is bound to one index; invoking it builds or fetches that index's value at call
 * time. Indexes 9, 16, 17, 18 and 23 are built here; the others, which no built caller asks for, are
 * in DependencyProviderMerged.kt (out of the build) and fall through to a fixed log string here.
 */
class DependencyProvider(val index: Int) : () -> Any? {
    /**
     * Each call re-reads the AppServices and settings values, so a changed setting such as the
     * save path shows up in the next result.
     */
    override fun invoke(): Any? {
        // Any index without a branch, including a negative one, returns the fallback string rather
        // than failing.
        return when (index) {
            9 -> "onResume -----> checkAutoParse"
            // The runtime cast throws ClassCastException if the stored value is not a
            // PinterestParseTask.
            16 -> AppServices.permissionManager.value as PinterestParseTask
            // The languages reach the selector in the order listed, and Guava's copyOf takes an
            // immutable snapshot that rejects null elements. Germany, Japan, China and Taiwan use
            // country-qualified Locale constants, while the rest carry only a language code.
            17 -> LocaleConfigSelector(
                AppContextHolder.appContext,
                ConfigList.copyOf(
                    listOf<LocaleConfig>(
                        LocaleConfig("English", R.string.hl_english, Locale.ENGLISH),
                        LocaleConfig("हिन्दी", R.string.hl_india_hindi, Locale("hi")),
                        LocaleConfig("Indonesia ", R.string.hl_indonesian, Locale("in")),
                        LocaleConfig("Português", R.string.hl_portuguese, Locale("pt")),
                        LocaleConfig("Español", R.string.hl_spanish, Locale("es")),
                        LocaleConfig("русский ", R.string.hl_russian, Locale("ru")),
                        LocaleConfig("فارسی", R.string.hl_persian, Locale("fa")),
                        LocaleConfig("Deutsch ", R.string.hl_german, Locale.GERMANY),
                        LocaleConfig("عَرَبِيّ", R.string.hl_arabic, Locale("ar")),
                        LocaleConfig("Français ", R.string.hl_french, Locale("fr")),
                        LocaleConfig("Bahasa Melayu ", R.string.hl_malay, Locale("ms")),
                        LocaleConfig("ภาษาไทย ", R.string.hl_thai, Locale("th")),
                        LocaleConfig("Tiếng Việt ", R.string.hl_vietnamese, Locale("vi")),
                        LocaleConfig("Italiano ", R.string.hl_italian, Locale("it")),
                        LocaleConfig("Türkçe ", R.string.hl_turkish, Locale("tr")),
                        LocaleConfig("日本語", R.string.hl_japanese, Locale.JAPAN),
                        LocaleConfig("한국어 ", R.string.hl_korean, Locale("ko")),
                        LocaleConfig("简体中文 ", R.string.hl_chinese_simp, Locale.CHINA),
                        LocaleConfig("繁体中文 ", R.string.hl_chinese_trad, Locale.TAIWAN)
                    )
                )
            )

            // filterNotNull drops the three null slots, so the result is a List of ten entries in
            // the order written, not an array. Only the first entry has a path, built from the
            // settings' saveRelativePath at call time: a value of "Pins" gives
            // "/Storage/Download/Pins".
            18 -> arrayOf(
                DrawerMenuEntity(
                    "/Storage/Download/${AppServices.getSettingsManager().buildConfig.saveRelativePath}",
                    R.string.download_history,
                    R.drawable.ic_menu_download_history,
                    0
                ),
                null,
                null,
                DrawerMenuEntity("", R.string.how_to_download, R.drawable.ic_drawer_menu_how, 1),
                DrawerMenuEntity("", R.string.feedback, R.drawable.ic_drawer_menu_feedback, 2),
                DrawerMenuEntity("", R.string.themes, R.drawable.ic_drawer_menu_theme, 3),
                DrawerMenuEntity("", R.string.language, R.drawable.ic_drawer_menu_language, 4),
                null,
                DrawerMenuEntity("", R.string.rate_us, R.drawable.ic_drawer_menu_rate, 11),
                DrawerMenuEntity("", R.string.recommend_to_friends, R.drawable.ic_drawer_menu_friend, 5),
                DrawerMenuEntity("", R.string.subscription_management, R.drawable.ic_drawer_menu_pay, 9),
                DrawerMenuEntity("", R.string.privacy, R.drawable.ic_drawer_menu_privacy, 6),
                DrawerMenuEntity("", R.string.clean_cache, R.drawable.ic_drawer_menu_clean, 13)
            ).filterNotNull()

            // The players read media through the download cache's data source (the task manager's
            // cache config; the cache components' own lazy holds the SimpleCache).
            23 -> (((AppServices.cacheManager.value as DownloadEnvironment).taskDirectory.value as CacheTaskManager).cacheConfig.value as CacheConfig).dataSourceFactory.value as CacheDataSource.Factory
            else -> "Start fetch referer info..."
        }
    }
}
