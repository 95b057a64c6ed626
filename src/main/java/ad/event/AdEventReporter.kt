/*
 * Turns each ad lifecycle callback into a named analytics event. Every event bundle except the
 * SDK-init one comes from adTrackBundle, and each handler then adds its own fields such as error
 * code, spend time, value or third-party info. Most handlers return at once when the helper is
 * null. onAdPaid also keeps a running ad value total in the advert DataStore and updates it in a
 * coroutine under a companion Mutex. onAdShowed and onReset do nothing.
 */
package ad.event

import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads3.OpenAdManager
import ads.listener.AdEventListener
import ads.state.AdFormat
import android.os.Bundle
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import app.ads10.AnalyticsHelper
import app.core3.CommonUtils
import app.ui.AppUtilsKt.Companion.readDoubleSetting
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.basead3.exception.AdShowFailException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

/**
 * Forwards ad SDK callbacks as analytics events. With a null helper every event is dropped except
 * the running ad value total in onAdPaid, which reports through the platform's helper instead.
 */
class AdEventReporter(private val analyticsHelper: AnalyticsHelper?) : AdEventListener {
    override fun onAdLoadFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        exception: AdLoadFailException?
    ) {
        analyticsHelper ?: return

        // Placement is passed as empty, so adTrackBundle leaves the placement key out.
        val bundle = adTrackBundle(
            platform = platform, adType = adType.name, adUnitId = adUnitId, placement = ""
        )
        // The code goes through a string template, so a null exception or reason is written as the
        // text "null" and the key is still present.
        bundle.putString("errorCode", "${exception?.reason?.code}")
        analyticsHelper.logEvent("ad_load_fail_c", bundle)
    }

    override fun onShowFailed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        exception: AdShowFailException?
    ) {
        analyticsHelper ?: return

        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource,
            placement = placement
        )
        bundle.putString("errorCode", "${exception?.reason?.code}")

        analyticsHelper.logEvent("ad_impression_fail_c", bundle)
    }

    override fun onAdLoaded(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        adSource: String,
        valueInfo: AdValueInfo?,
        thirdInfo: AdThirdInfo?,
        spendTime: Long,
        isRetry: Boolean
    ) {
        analyticsHelper ?: return

        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource
        )

        // The value is narrowed to Float, and the three value keys are present only when valueInfo
        // is non-null.
        if (valueInfo != null) {
            bundle.putFloat("value", valueInfo.value.toFloat())
            bundle.putString("currency", valueInfo.currencyCode)
            bundle.putString("precisionType", valueInfo.precisionType)
        }
        // thirdInfo may be null, in which case putTo leaves the bundle unchanged.
        thirdInfo.putTo(bundle)
        // Spend time and the retry flag are sent as strings, not as numbers.
        bundle.putString("time", spendTime.toString())
        bundle.putString("is_retry", isRetry.toString())

        analyticsHelper.logEvent("ad_load_success_c", bundle)
    }


    override fun onAdLoadStart(platform: String, adType: AdFormat, adUnitId: String) {
        analyticsHelper ?: return
        val bundle = adTrackBundle(platform, adType.name, adUnitId)
        analyticsHelper.logEvent("ad_load_c", bundle)
    }

    override fun onAdShowAttempt(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        thirdInfo: AdThirdInfo?
    ) {
        analyticsHelper ?: return
        // Placement is named here and adSource fills the fifth parameter by position.
        val bundle = adTrackBundle(platform, adType.name, adUnitId, placement = placement, adSource)
        analyticsHelper.logEvent("ad_show_c", bundle)
    }

    /**
     * Builds the shared part of each event. unit_id is written even when the id is null, placement
     * only when it is non-empty, and ad_source only when it is neither null nor empty. Common
     * params are added after the ad keys.
     */
    private fun adTrackBundle(
        platform: String,
        adType: String,
        adUnitId: String?,
        placement: String = "",
        adSource: String? = null
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("ad_platform", platform)
        bundle.putString("ad_type", adType)
        bundle.putString("unit_id", adUnitId)
        if (placement.isNotEmpty()) {
            bundle.putString("placement", placement)
        }
        if (!adSource.isNullOrEmpty()) {
            bundle.putString("ad_source", adSource)
        }
        // This function does not check the helper itself, but every caller shown has already
        // returned on null or is inside a non-null check.
        analyticsHelper?.addCommonParams(bundle)
        return bundle
    }

    override fun onAdClosed(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        spendTime: Long,
        thirdInfo: AdThirdInfo?
    ) {
        analyticsHelper ?: return

        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource,
            placement = placement
        )
        bundle.putString("time", spendTime.toString())
        thirdInfo.putTo(bundle)
        analyticsHelper.logEvent("ad_close_c", bundle)
    }


    override fun onAdImpression(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        thirdInfo: AdThirdInfo?
    ) {
        analyticsHelper ?: return

        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource,
            placement = placement
        )
        thirdInfo.putTo(bundle)

        analyticsHelper.logEvent("ad_impression_c", bundle)
    }

    override fun onAdClicked(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        thirdInfo: AdThirdInfo?
    ) {
        analyticsHelper ?: return

        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource,
            placement = placement
        )
        thirdInfo.putTo(bundle)
        analyticsHelper.logEvent("ad_click_c", bundle)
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
        // Without value info there is neither an ad_value event nor any accumulation.
        val valueInfo = adValueInfo ?: return
        if (analyticsHelper != null) {
            val bundle = adTrackBundle(
                platform = platform,
                adType = adType.name,
                adUnitId = adUnitId,
                adSource = adSource,
                placement = placement
            )
            bundle.putFloat("value", valueInfo.value.toFloat())
            bundle.putString("currency", valueInfo.currencyCode)
            bundle.putString("precisionType", valueInfo.precisionType)
            thirdInfo.putTo(bundle)

            analyticsHelper.logEvent("ad_value", bundle)
        }
        // The accumulation runs later on CommonUtils.dispatcher, not before onAdPaid returns.
        CommonUtils.dispatcher.launch {
            // Two paid callbacks close together would otherwise both read the same stored total,
            // and one of the additions would be overwritten.
            adTotalMutex.withLock {
            // Example: a stored 0.004 plus 0.007 gives 0.011, which reaches 0.01, so 0.011 is
            // reported and the store becomes 0.0. A stored 0.004 plus 0.003 gives 0.007, which is
            // written back.
            val totalValue = readDoubleSetting(
                AppContextHolder.appContext.advertDataStore,
                "key_ad_total_value"
            ) + valueInfo.value
            val logger = Logger.tree
            logger.tag("AdValueTracker")
            logger.log { "adValue: ${valueInfo.value}, totalValue: $totalValue" }
            // Once the accumulated value reaches 0.01 it is reported and counting starts again.
            if (totalValue >= 0.01) {
                // The helper comes from OpenAdManager's repository, not from the constructor. If
                // the repository, tracker or value is missing, no event is sent.
                val helper = OpenAdManager.adRepository?.analyticsTracker?.value as AnalyticsHelper?
                if (helper != null) {
                    val bundle = Bundle()
                    bundle.putDouble("value", totalValue)
                    bundle.putString("currency", valueInfo.currencyCode)
                    helper.logEvent("ad_total_value_001", bundle)
                }
                // The reset happens even when no helper was found to send the event.
                AppContextHolder.appContext.advertDataStore.edit {
                    it[doublePreferencesKey("key_ad_total_value")] = 0.0
                }
            } else {
                AppContextHolder.appContext.advertDataStore.edit {
                    it[doublePreferencesKey("key_ad_total_value")] = totalValue
                }
            }
            }
        }
    }

    override fun onEarnedReward(
        platform: String,
        adType: AdFormat,
        adUnitId: String?,
        placement: String,
        adSource: String,
        reward: AdEarnedReward
    ) {
        analyticsHelper ?: return

        // adUnitId may be null here, and adTrackBundle still writes the unit_id key with that
        // null.
        val bundle = adTrackBundle(
            platform = platform,
            adType = adType.name,
            adUnitId = adUnitId,
            adSource = adSource,
            placement = placement
        )
        analyticsHelper.logEvent("ad_earned_reward", bundle)
    }

    override fun onPlatformReady(platform: String, spendTime: Long) {
        analyticsHelper ?: return

        // Built by hand because SDK init has no ad type or unit to pass to adTrackBundle.
        val bundle = Bundle()
        bundle.putString("ad_platform", platform)
        bundle.putString("time", spendTime.toString())
        analyticsHelper.addCommonParams(bundle)
        analyticsHelper.logEvent("ad_sdk_init", bundle)
    }

    override fun onAdShowed() {
    }

    override fun onReset() {
    }

    companion object {
        // Serialises reads and writes of the accumulated ad value total.
        private val adTotalMutex = Mutex()

        // Adds the third-party ad info, if there is any, to the bundle.
        private fun AdThirdInfo?.putTo(bundle: Bundle): Bundle {
            // The receiver is nullable, so callers pass thirdInfo without checking it. The same
            // bundle instance is returned, and the callers ignore it.
            if (this == null) {
                return bundle
            }
            bundle.putString("ad_ecpm", adEcpm)
            bundle.putString("segment_id", segmentId)
            bundle.putString("ab_test_id", abTestId)
            bundle.putString("country_code", countryCode)
            return bundle
        }
    }
}
