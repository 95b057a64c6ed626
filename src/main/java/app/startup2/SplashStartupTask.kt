/*
 * Runs splash startup: it waits for initialization, then decides whether to load a cold-start
 * full-screen ad or go straight to the next screen. When BillingManager.utils reports disabled, it
 * starts the ad SDK and applies a daily cap and a startup-interval cap kept in preferences as
 * date|count|lastStartupCount. If an ad is due, it updates that record, restarts the view model's
 * progress over the ad timeout, loads the format AdManager picks and observes the result instead
 * of continuing. Otherwise, or when enabled, it calls launchLoad with a minimum delay.
 */
package app.startup2

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads10.AdManager
import app.ads10.AdSdkManager
import ads.state.AdFormat
import app.ads9.AdFeatureFlags
import app.analytics2.AnalyticsTracker
import app.analytics2.StartupTimes
import app.billing.BillingManager
import app.core3.AppState
import app.core3.CommonUtils
import app.core3.LocalePrefs
import app.core3.AppLogger
import app.services.AppServices
import app.level.LevelState
import app.ui.helpers.VipManager
import ads.config.ServiceLocator
import app.download.ui.ComposeHelpers
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

suspend fun splashStartupTask(activity: SplashActivity) {
    val startTime = SystemClock.elapsedRealtime()
    // Wait up to 3 s each for the init latch and the app state.
    try {
        VipManager.manager.initLatch.value.await(3000, TimeUnit.MILLISECONDS)
    } catch (e: Throwable) {
        val logger = ServiceLocator.logger
        if (logger != null) {
            (logger as AppLogger).logError(e) { "startup latch await failed" }
        }
    }
    AppState.awaitReady(3000)
    val waitElapsed = SystemClock.elapsedRealtime() - startTime
    // With two waits capped at 3 s each the total can reach about 6 s; only a total over 5 s is
    // logged.
    if (waitElapsed > 5000) {
        AnalyticsTracker.logEvent("startup_wait_timeout", null)
    }

    val appId = BillingManager.utils
    if (!appId.isEnabled()) {
        AdSdkManager.launchAdSdkInit(AppServices.getApplication())
    }

    // When enabled, the whole ad check is skipped and control falls through to launchLoad with the
    // source unchanged.
    val logReason = appId.isEnabled()
    if (!logReason) {
        val configOrNull = AdFeatureFlags.fullScreenAdConfig.value as FullScreenAdConfig?
        var adShown = false
        // A null config, or a null, zero or negative dailyTimes, leaves adShown false; so does a
        // null interval.
        val currentCount = configOrNull?.dailyTimes?.takeIf { it > 0 }
        if (currentCount != null) {
            val interval = configOrNull.interval
            if (interval != null) {
                val record = LocalePrefs.getString("open_interstitial_ad_record")
                    .split("|")
                    .takeIf { it.size == 3 }
                // A missing or malformed record (not exactly three fields) counts as today with
                // zero shows and last startup -999, so the interval check passes; a non-numeric
                // count or startup field makes toInt throw.
                val (recDate, recCount, recLastTime) = if (record != null) {
                    Triple(record[0], record[1].toInt(), record[2].toInt())
                } else {
                    Triple(CommonUtils.currentDate, 0, -999)
                }
                val countOk = recCount < currentCount
                // Example: dailyTimes 3, interval 2, record today|1|5 at startup count 8 gives 1 <
                // 3 and 8 - 5 = 3 > 2, so the ad shows; at startup count 6, 6 - 5 = 1 fails.
                val intervalPassed = StartupTimes.getStartupCount() - recLastTime > interval
                adShown = countOk && intervalPassed
                // A record from another day bypasses both caps, since the count is per day.
                if (recDate != CommonUtils.currentDate) {
                    adShown = true
                }
            }
        }
        AppServices.getAnalytics().logEventWithParams(
            "splash_ad_check",
            ComposeHelpers.toBundle(
                "ad_platform" to AdManager.getActivePlatform()?.name,
                "data" to adShown.toString(),
            )
        )

        if (adShown) {
            val record = LocalePrefs.getString("open_interstitial_ad_record")
                .split("|")
                .takeIf { it.size == 3 }
            // With no valid record the default date is today, so the count written becomes 1, the
            // same as on a new day.
            val (recDate, recCount, _) = if (record != null) {
                Triple(record[0], record[1].toInt(), record[2].toInt())
            } else {
                Triple(CommonUtils.currentDate, 0, StartupTimes.getStartupCount())
            }
            if (recDate == CommonUtils.currentDate) {
                LocalePrefs.putString(
                    "open_interstitial_ad_record",
                    CommonUtils.currentDate + "|" + (recCount + 1) + "|" + StartupTimes.getStartupCount()
                )
            } else {
                LocalePrefs.putString(
                    "open_interstitial_ad_record",
                    CommonUtils.currentDate + "|1|" + StartupTimes.getStartupCount()
                )
            }

            val config = AdFeatureFlags.fullScreenAdConfig.value as FullScreenAdConfig?
            val timeout = config?.timeoutSeconds?.let { it * 1000L } ?: 12000L
            // Restart the view model's progress from zero and run it over the ad timeout.
            val viewModel = activity.viewModel.value
            val onTimeout = { activity.handleFailure() }
            // Cancelling the previous job first keeps two loops from raising the same progress; if
            // the loop reaches 1.0 before the ad resolves, handleFailure runs.
            viewModel.job?.cancel()
            viewModel.progress.value = 0.0f
            viewModel.job = viewModel.viewModelScope.launch {
                progressLoop(viewModel, timeout, onTimeout)
            }
            // This shadows the earlier start time and measures only the ad load, passed to the
            // callback.
            val startTime = SystemClock.elapsedRealtime()
            val adType = AdManager.getFullScreenAdType()
            // Each branch logs the load start and loads a different ad unit under the same
            // OpenInterstitialAd tag; the last callback argument is 0 for Native, 1 for AppOpen
            // and 2 for any other format.
            when (adType) {
                AdFormat.Native -> {
                    AppServices.getAnalytics().logEventWithParams(
                        "splash_ad_load_start",
                        ComposeHelpers.toBundle(
                            "ad_platform" to AdManager.getActivePlatform()?.name,
                            "ad_type" to "Native",
                            "unit_id" to AdManager.getAdUnitIds().nativeCommonId,
                            "first_launch" to StartupTimes.isFirstLaunch().toString(),
                            "startup_delay_show" to AdManager.isDelayShowAd().toString(),
                        )
                    )
                    AdManager.loadAdWithTimeout(
                        AdManager.getAdUnitIds().nativeCommonId,
                        "OpenInterstitialAd",
                        timeout,
                        activity.lifecycleScope,
                        SplashAdLoadCallback(activity, startTime, 0)
                    )
                }
                AdFormat.AppOpen -> {
                    AppServices.getAnalytics().logEventWithParams(
                        "splash_ad_load_start",
                        ComposeHelpers.toBundle(
                            "ad_platform" to AdManager.getActivePlatform()?.name,
                            "ad_type" to "AppOpen",
                            "unit_id" to AdManager.getAdUnitIds().appOpenId,
                            "first_launch" to StartupTimes.isFirstLaunch().toString(),
                            "startup_delay_show" to AdManager.isDelayShowAd().toString(),
                        )
                    )
                    AdManager.loadAdWithTimeout(
                        AdManager.getAdUnitIds().appOpenId,
                        "OpenInterstitialAd",
                        timeout,
                        activity.lifecycleScope,
                        SplashAdLoadCallback(activity, startTime, 1)
                    )
                }
                else -> {
                    AppServices.getAnalytics().logEventWithParams(
                        "splash_ad_load_start",
                        ComposeHelpers.toBundle(
                            "ad_platform" to AdManager.getActivePlatform()?.name,
                            "ad_type" to "Interstitial",
                            "unit_id" to AdManager.getAdUnitIds().interstitialAppColdStartId,
                            "first_launch" to StartupTimes.isFirstLaunch().toString(),
                            "startup_delay_show" to AdManager.isDelayShowAd().toString(),
                        )
                    )
                    AdManager.loadAdWithTimeout(
                        AdManager.getAdUnitIds().interstitialAppColdStartId,
                        "OpenInterstitialAd",
                        timeout,
                        activity.lifecycleScope,
                        SplashAdLoadCallback(activity, startTime, 2)
                    )
                }
            }

            activity.lifecycleScope.launch {
                activity.observeSplashAd()
            }
            // Returning here skips launchLoad; what follows is left to observeSplashAd and the
            // load callback.
            return
        }
        // Reached only when the ad is not due.
        activity.source = "2"
    }

    // A positive sceneLazy value wins; otherwise 1000 ms on a bad-or-lower level state, else 500
    // ms.
    val minDelay = activity.sceneLazy.value.toLong().takeIf { it > 0 }
        ?: if (LevelState.isBadOrLower()) 1000L else 500L
    activity.launchLoad(minDelay)
}
