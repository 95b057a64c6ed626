/*
 * Singleton ad listener that passes lifecycle callbacks to the base listener and adds app-side
 * bookkeeping. Paid events add revenue to period records and to a running total in shared
 * preferences, logging a threshold event once. Show attempts update per-placement last-show times,
 * total and daily counters, and a first-day ad count. Download-interstitial display and close
 * reach the main activity through currentListener, which must be set for those steps to run.
 */
package ads.tracking

import android.content.Context
import android.os.SystemClock
import ads.listener.AbstractAdListener
import ads.state.AdFormat
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ad.revenue.AdRevenueRecord
import app.ads9.AdCoolingPolicy
import app.ads10.AdSdkManager
import app.analytics2.AnalyticsTracker
import app.analytics2.StartupTimes
import app.core3.CommonUtils
import app.core3.LocalePrefs
import app.experiment.ExperimentKey
import app.main.MainActivityHolder
import app.main.interstitialDownloadCheck
import app.services.AppServices
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import kotlinx.coroutines.launch
import logging.AppLogger

object AdAnalyticsListener : AbstractAdListener() {

    /**
     * Holder of the main activity; while it is null the display and close hooks skip their
     * activity work.
     */
    var currentListener: MainActivityHolder? = null

    override fun onAdLoaded(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        adSource: String,
        adValueInfo: AdValueInfo?,
        thirdInfo: AdThirdInfo?,
        cost: Long,
        fromCache: Boolean
    ) {
        super.onAdLoaded(
            platform,
            adType,
            adUnitId,
            adSource,
            adValueInfo,
            thirdInfo,
            cost,
            fromCache
        )
    }

    override fun onAdLoadFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        exception: AdLoadFailException?
    ) {
        super.onAdLoadFailed(platform, adType, adUnitId, exception)

    }

    override fun onAdDisplayed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        duration: Long,
        thirdInfo: AdThirdInfo?
    ) {
        super.onAdDisplayed(
            platform,
            adType,
            adUnitId,
            placement,
            adSource,
            duration,
            thirdInfo
        )
        currentListener?.let {
            // Only an interstitial shown at the download placement triggers the permission check
            // on the held activity, under the subscription-after-download experiment key.
            if (adType == AdFormat.Interstitial && placement == "InterstitialDownload") {
                MainActivity.checkDownloadAdPermission(
                    it.activity,
                    ExperimentKey.SUBSCRIPTION_AFTER_DOWNLOAD
                )
            }
        }
    }

    override fun onAdPaid(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        adValueInfo: AdValueInfo?,
        thirdInfo: AdThirdInfo?
    ) {
        super.onAdPaid(platform, adType, adUnitId, placement, adSource, adValueInfo, thirdInfo)
        // Revenue bookkeeping runs in a coroutine on CommonUtils.dispatcher, so the callback
        // returns before the records and preferences are written.
        CommonUtils.dispatcher.launch {
            val context = AppContextHolder.appContext
            val value = adValueInfo?.value?.toFloat() ?: return@launch
            (AdRevenueRecord.oneDayRecord.value as AdRevenueRecord).recordRevenue(context, value)
            (AdRevenueRecord.threeDayRecord.value as AdRevenueRecord).recordRevenue(context, value)
            (AdRevenueRecord.weekRecord.value as AdRevenueRecord).recordRevenue(context, value)
            (AdRevenueRecord.monthRecord.value as AdRevenueRecord).recordRevenue(context, value)
            // The total record keeps its preferences handle lazily, opening the private file once
            // and caching it on the record for later calls.
            val record = AdRevenueRecord.totalRevenueRecord.value as AdRevenueRecord
            var prefs = record.preferences
            if (prefs == null) {
                prefs = context.getSharedPreferences("ad_value_2022", Context.MODE_PRIVATE)
                record.preferences = prefs
            }
            if (prefs != null) {
                val key = record.revenueKey
                val saved = prefs.getFloat(key, 0f)
                // -999 marks that the event of this record was already logged
                if (saved == -999f) {
                    AppLogger.debug { "ad value event already logged" }
                } else {
                    // Example: saved 0.4, value 0.7 and threshold revenue 1.0 give a total of 1.1,
                    // so the event is logged and -999 is stored, and later calls stop at the check
                    // above; with saved 0.2 the total of 0.9 is simply stored.
                    var total = saved + value
                    if (total > record.revenue) {
                        AppLogger.debug { "${record.key} reached: value=$value, total=$total" }
                        AnalyticsTracker.logEvent(record.key, null)
                        total = -999f
                    }
                    AppLogger.debug { "ad value: value=$value, total=$total" }
                    val editor = prefs.edit()
                    editor.putFloat(key, total)
                    editor.apply()
                }
            }
        }
        AdSdkManager.adEnvironment
    }

    override fun onAdOpened() {

    }

    override fun onAdShowAttempt(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        thirdInfo: AdThirdInfo?
    ) {
        AppServices.getSettingsManager().buildConfig.projectName
        // Shows that count toward cooling are interstitials except at OpenInterstitialAd, natives
        // only at InterstitialBack and only when remote config enables them, and app-open ads only
        // at OpenAd; other types and placements skip recordPlacementShow.
        if (adType == AdFormat.Interstitial && placement != "OpenInterstitialAd") {
            recordPlacementShow(placement)
        } else if (AppServices.getRemoteConfigService().enableBackNativeIntAd() &&
            adType == AdFormat.Native &&
            placement == "InterstitialBack"
        ) {
            recordPlacementShow(placement)
        } else if (adType == AdFormat.AppOpen && placement == "OpenAd") {
            recordPlacementShow(placement)
        }

        // The download interstitial also passes the first branch, so it bumps both its placement
        // counters and this separate daily counter.
        if (adType == AdFormat.Interstitial && placement == "InterstitialDownload") {
            increaseDailyTimes("download_interstitial_times_v2")
        }

        // Within 24 hours of first startup each attempt increments a stored count, and an event is
        // logged when the new count equals 3, 5 or 7; after that window the count is left
        // untouched.
        if (System.currentTimeMillis() - StartupTimes.getFirstStartupTime() < 24 * 3600 * 1000) {
            val int = LocalePrefs.getInt("one_day_see_ad_key") + 1
            LocalePrefs.putInt(int, "one_day_see_ad_key")
            when (int) {
                3 -> AnalyticsTracker.logEvent("one_day_see_ad_3", null)
                5 -> AnalyticsTracker.logEvent("one_day_see_ad_5", null)
                7 -> AnalyticsTracker.logEvent("one_day_see_ad_7", null)
            }
        }
    }

    override fun onAdClosed() {

    }

    /** The download interstitial has closed: the picked files that waited for it are saved. */
    override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {
        // Nothing happens without a held activity and view model; the selection is cleared only
        // when interstitialDownloadCheck returns true for this placement.
        val viewModel = currentListener?.activity?.viewModel ?: return
        if (viewModel.interstitialDownloadCheck(placement)) viewModel.selectedItems = null
    }

    // Records the show time and the show counters of a placement.
    private fun recordPlacementShow(placement: String) {
        // Elapsed realtime is monotonic, so cooling intervals are unaffected by wall-clock
        // changes.
        AdCoolingPolicy.lastShowTimeMap[placement] = SystemClock.elapsedRealtime()
        // Only placements already in showCountMap are updated; the pair is set to (first, first),
        // so a pair (3, 1) becomes (3, 3).
        AdCoolingPolicy.showCountMap[placement]?.let {
            val first = it.first
            AdCoolingPolicy.showCountMap[placement] = Pair(first, first)
        }
        LocalePrefs.putInt(LocalePrefs.getInt(placement + "_TOTAL_TIMES") + 1, placement + "_TOTAL_TIMES")
        increaseDailyTimes(placement + "_DAILY_TIMES")
    }

    // The value is stored as "day|count"; the count starts again on a new day.
    private fun increaseDailyTimes(key: String) {
        // Example: a stored D|4 with D equal to today becomes today|5; an older day, a missing
        // value, or one that does not split into exactly two parts is written as today|1.
        val list = LocalePrefs.getString(key).split("|").takeIf { it.size == 2 }
        val pair = if (list != null) {
            Pair(list[0], list[1].toInt())
        } else {
            Pair(CommonUtils.currentDate, 0)
        }
        if (pair.first == CommonUtils.currentDate) {
            LocalePrefs.putString(key, CommonUtils.currentDate + "|" + (pair.second + 1))
        } else {
            LocalePrefs.putString(key, CommonUtils.currentDate + "|1")
        }
    }
}
