package app.settings

import android.os.Build
import app.cache4.ValueCache
import app.core3.AppHelper
import app.feedback2.FeedbackInfo
import app.services.AppServices
import l.m

/**
 * Fills a [FeedbackInfo] with app, device, locale and identifier fields.
 *
 * Each field is sourced from a distinct API:
 * - App fields come from [AppServices.getSettingsManager]
 * - OS info comes from [Build.VERSION]
 * - Device model from [Build] static fields
 * - Locale via [m] (per-app language) or fallback to configuration
 * - Country code from [AppHelper.getCountryCode]
 * - Ads IDs and user ID from [ValueCache] lookups
 */
class DeviceInfoLoader(val target: FeedbackInfo) {

    /**
     * Each call overwrites every field listed here on target.
     */
    fun load() {
        // --- App and OS version ---
        target.appVersion = AppServices.getSettingsManager().appInfo.versionName
        target.packageName = AppServices.getSettingsManager().appInfo.packageName

        target.androidSDKVersion = Build.VERSION.SDK_INT.toString()

        // --- Device model string ---
        target.deviceModel = Build.MANUFACTURER + "#" + Build.BRAND + "#" + Build.MODEL

        // --- Language/locale with per-app override fallback ---
        val context = AppServices.getAppContext()
        // When the first lookup gives null, the configuration's first locale is used. The !!
        // throws if that is null as well.
        val locale = m.b().b(0)
            ?: context.resources.configuration.locales[0]!!
        target.locale = locale.toString()

        // --- Country code ---
        target.countryCode = AppHelper.getCountryCode()

        // --- Advertising identifiers and user ID from cache ---
        target.advertId = ValueCache.getCached("advert_id")   // Advertising ID
        target.androidId = ValueCache.getCached("android_id")  // Android ID
        target.appCustomUserId = ValueCache.getCached("app_custom_user_id")
    }
}
