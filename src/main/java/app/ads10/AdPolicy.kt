/*
 * Decides whether an ad request is suppressed by running a fixed series of checks over one result:
 * the per-placement show config, a download threshold for two interstitial placements, app-open
 * conditions, a first-download gate for the home banner, then four feature switches. Each later
 * check runs only while the result is still false. The cached download flag is the only state kept
 * between calls.
 */
package app.ads10

import android.app.Activity
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.advert.ui.NativeIntAdImplActivity
import com.synerix.android.downloader.scaffold.ui.feature.landing.ShareLandingActivity
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import app.core3.LocalePrefs
import ads3.OpenAdManager
import ads.state.AdFormat
import app.ads9.AdCoolingPolicy
import app.ads9.AdFeatureFlags
import app.services.AppServices

object AdPolicy {
    /** Set once a successful download has been seen; the count is not read again after that. */
    private var hasDownloaded = false

    /**
     * A null adFormat skips the app-open and banner checks but still differs from Reward, so any
     * enabled switch at the end blocks it.
     */
    fun isAdBlocked(adFormat: AdFormat?, adPlacement: String, ): Boolean {
        // 广告位维度的拦截, 以最后一个匹配的配置为准
        var isAdBlocked = false
        @Suppress("UNCHECKED_CAST")
        val showBeans = AdFeatureFlags.showConfig.value as List<AdShowBean>?
        showBeans?.forEach {
            if (it.placement == adPlacement) {
                // Entries for the same placement with isShow false, then true, leave the result
                // false; a null config or no match also leaves it false.
                isAdBlocked = !it.isShow
            }
        }

        // 按下载次数拦截插屏广告
        if (!isAdBlocked && (adPlacement == "InterstitialDownload" || adPlacement == "InterstitialBrowser")) {
            val times = AppServices.getRemoteConfigService().interceptAdDownloadTimes()
            // A remote value of 3 blocks these placements while the stored count is 0, 1 or 2 and
            // allows them from 3. A value of 0 or below turns this check off. This reads the
            // stored count, not the cached flag.
            if (times > 0 && LocalePrefs.getInt("download_success_times") < times) {
                isAdBlocked = true
            }
        }

        // Open AD维度的拦截
        if (!isAdBlocked && adFormat == AdFormat.AppOpen && adPlacement != "OpenInterstitialAd") {
            if (OpenAdManager.findCurrentActivity(1) != null) {
                // Runs before the activity checks, so it happens even when the request then ends
                // blocked.
                AdSdkManager.prepare()
                val msCls = listOf(
                    SplashActivity::class.java.name,
                    ShareLandingActivity::class.java.name,
                    NativeIntAdImplActivity::class.java.name,
                    PurchaseActivity::class.java.name
                )
                // A null reference gives an empty name, which is not in the list, so the download
                // and cooling checks still run.
                val currentActivity = AppContextHolder.currentActivityRef?.get() as Activity?
                if (!msCls.contains(currentActivity?.javaClass?.name ?: "")) {
                    // 是否已有过成功下载, 结果缓存在标记中
                    val hasDownloadSuccess = if (hasDownloaded) {
                        true
                    } else {
                        val downloaded = LocalePrefs.getInt("download_success_times") > 0
                        if (downloaded) {
                            hasDownloaded = true
                        }
                        downloaded
                    }
                    // Because of the short-circuit, the cooling policy is asked only once a
                    // download has been seen.
                    if (!hasDownloadSuccess || !AdCoolingPolicy.canShowAd("OpenAd")) {
                        isAdBlocked = true
                    }
                } else {
                    isAdBlocked = true
                }
            } else {
                isAdBlocked = true
            }
        }

        // 按【首次下载】行为拦截横幅广告
        if (!isAdBlocked && adFormat == AdFormat.Banner) {
            if (adPlacement == "BannerHome") {
                // The flag is shared with the app-open check; once either sets it, the stored
                // count is not read again. Other banner placements pass this check untouched.
                val hasDownloadSuccess = if (hasDownloaded) {
                    true
                } else {
                    val downloaded = LocalePrefs.getInt("download_success_times") > 0
                    if (downloaded) {
                        hasDownloaded = true
                    }
                    downloaded
                }
                if (hasDownloadSuccess) {
                    isAdBlocked = false
                } else {
                    isAdBlocked = true
                }
            }
        }

        // 任一开关开启时, 除激励视频外的广告均被拦截
        if (!isAdBlocked
            && (AdFeatureFlags.isFbd2Enabled()
                    || AdFeatureFlags.isPtdEnabled()
                    || AdFeatureFlags.isXdEnabled()
                    || AdFeatureFlags.isXdAltEnabled())
            && adFormat != AdFormat.Reward
        ) {
            isAdBlocked = true
        }

        return isAdBlocked
    }
}
