/*
 * Handles TradPlus splash, interstitial and rewarded callbacks in one class, with adMode picked by
 * the secondary constructor used: no flag gives splash, a Byte gives interstitial, a Char gives
 * rewarded. Each callback branches on adMode. Load results go to callback. Impressions, clicks,
 * closes and show failures go through the report helpers, which keep adShowing, shownAtMillis and
 * the manager's listeners set in step and send events to the ad event tracker. Closes and show
 * failures clear adShown on the controller's loaded ad and then call
 * BaseAdController.reloadIfNeeded. For rewarded ads, onAdReward stores the reward on the loaded ad
 * and onAdClosed hands it to the manager.
 */
package app.ads.listener

import ads.factory.AdBridge
import adconfig.AdConfig
import adinfo.AdEarnedReward
import app.ads5.AdLoadListener
import app.ads.manager.BaseAdManager
import ads.state.AdFormat
import ads.state.BaseAdController
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.synerix.android.basead3.exception.AdShowFailException
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.splash.SplashAdListener
import ads.interstitial.InterstitialAdWrapper
import lifecycle.AppActivities
import mapper.TradPlusMapper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import ad.reward.TradPlusRewardAd
import app.ui.helpers.UiHelper

class TradPlusAdListener(
    val adPlatformImpl: BaseAdManager,
    val placementId: String?,
    val adType: AdFormat,
) : SplashAdListener(), InterstitialAdListener, RewardAdListener {

    /**
     * Handlers that use this cast it to AdBridge, so it must hold an AdBridge before close,
     * impression, reward or failure callbacks arrive.
     */
    var owner: BaseAdController? = null
    /**
     * Sent with every tracker event and used as the adUnitId of a stored reward; it stays empty
     * unless a caller sets it.
     */
    var requestId: String = ""
    /**
     * Receives only load success and failure; while it is null, load results are dropped.
     */
    var callback: AdLoadListener? = null
    /**
     * Holds elapsedRealtime at the last impression; 0 means no impression yet, which makes
     * reportClose send -1 as the duration.
     */
    var shownAtMillis: Long = 0L
    /**
     * True from reportShow until reportClose or reportShowError.
     */
    var adShowing = false

    // Ad format served by this listener: 0 splash, 1 interstitial, 2 rewarded.
    var adMode: Int = 0

    /**
     * Without a flag, this constructor selects splash mode (0).
     */
    constructor(
        adPlatformImpl: BaseAdManager,
        controller: AdBridge?,
        adType: AdFormat,
        placementId: String?
    ) : this(adPlatformImpl, placementId, adType) {
        adMode = 0
        owner = controller
    }

    /**
     * The Byte value is never read; it only tells this overload apart from the others and selects
     * interstitial mode (1).
     */
    constructor(
        adPlatformImpl: BaseAdManager,
        controller: AdBridge?,
        adType: AdFormat,
        placementId: String?,
        flag: Byte
    ) : this(adPlatformImpl, placementId, adType) {
        adMode = 1
        owner = controller
    }

    /**
     * The Char value is never read; it only selects rewarded mode (2).
     */
    constructor(
        adPlatformImpl: BaseAdManager,
        controller: AdBridge?,
        adType: AdFormat,
        placementId: String?,
        flag: Char
    ) : this(adPlatformImpl, placementId, adType) {
        adMode = 2
        owner = controller
    }

    /**
     * Interstitial and rewarded loads are reported through this one-argument overload, while
     * splash mode reports through the two-argument overload below.
     */
    override fun onAdLoaded(info: TPAdInfo?) {
        when (adMode) {
            0 -> Unit
            1 -> callback?.onAdLoaded(info)
            2 -> callback?.onAdLoaded(info)
        }
    }

    override fun onAdLoaded(info: TPAdInfo?, ad: TPBaseAd?) {
        when (adMode) {
            0 -> callback?.onAdLoaded(info)
            else -> Unit
        }
    }

    /**
     * Interstitial and rewarded load failures arrive here, and splash failures arrive in
     * onAdLoadFailed; all of them reach the same onAdLoadFailed2 callback.
     */
    override fun onAdFailed(error: TPAdError?) {
        when (adMode) {
            1 -> callback?.onAdLoadFailed2(error)
            2 -> callback?.onAdLoadFailed2(error)
        }
    }

    override fun onAdLoadFailed(error: TPAdError?) {
        when (adMode) {
            0 -> callback?.onAdLoadFailed2(error)
            else -> Unit
        }
    }

    /**
     * The reward is only stored on the loaded ad and is passed on at close. For example, a null
     * rewardName and rewardNumber give an empty name and an amount of 1. If no ad is loaded,
     * nothing is stored.
     */
    override fun onAdReward(info: TPAdInfo?) {
        when (adMode) {
            2 -> {
                val controller = owner as AdBridge
                val name = info?.rewardName.orEmpty()
                val amount = info?.rewardNumber ?: 1
                val earned = AdEarnedReward(
                    rewardName = name,
                    rewardAmount = amount,
                    adUnitId = requestId,
                    mediationPartner = TradPlusMapper.networkOf(info).name
                )
                (controller.loadedAd as TradPlusRewardAd?)?.adInfo = earned
            }
        }
    }

    /**
     * All three modes report clicks the same way.
     */
    override fun onAdClicked(info: TPAdInfo?) {
        when (adMode) {
            0 -> reportClick(info)
            1 -> reportClick(info)
            else -> reportClick(info)
        }
    }

    fun reportClick(info: TPAdInfo?) {
        val mgr = adPlatformImpl
        with(mgr.getAdEventTracker()) {
            onAdClicked(
                partnerImpl = mgr.getAdPlatform().name,
                adType = adType,
                placementId = placementId,
                requestId = requestId,
                partnerNetwork = TradPlusMapper.networkOf(info).name,
                thirdInfo = TradPlusMapper.thirdInfo(info)
            )
        }
    }

    /**
     * Each branch reports the close first, then clears adShown, and calls reloadIfNeeded last.
     */
    override fun onAdClosed(info: TPAdInfo?) {
        when (adMode) {
            0 -> {
                reportClose(info)
                val controller = owner as AdBridge
                val splash = controller.loadedAd as SplashAd?
                splash?.adShown = false
                if (splash != null) {
                    // Remove the splash container from the activity that hosts it.
                    val activity = AppActivities.instance.activities().firstOrNull {
                        // The class-name match is case-sensitive because ignoreCase is false.
                        it.javaClass.name.contains(AdConfig.splashActivityName, false)
                    }
                    val host = activity?.window?.decorView as? ViewGroup
                    // A failure while removing the view is printed, and the custom open-ad close
                    // below still runs.
                    runCatching {
                        (host?.findViewById<View>(R.id.splash_ad_container) as? ViewGroup)?.apply {
                            removeAllViews()
                            visibility = View.GONE
                            host?.removeView(this)
                        }
                    }.onFailure { it.printStackTrace() }
                    // Any failure here is swallowed without being logged.
                    runCatching { UiHelper.closeCustomOpenAds() }
                }
                BaseAdController.reloadIfNeeded(controller)
            }

            1 -> {
                reportClose(info)
                val controller = owner as AdBridge
                (controller.loadedAd as InterstitialAdWrapper?)?.adShown = false
                BaseAdController.reloadIfNeeded(controller)
            }

            else -> {
                reportClose(info)
                val controller = owner as AdBridge
                val loaded = controller.loadedAd as TradPlusRewardAd?
                loaded?.adShown = false
                if (loaded != null) {
                    // A reward is recorded only if onAdReward stored one before the close.
                    loaded.adInfo?.let { reward ->
                        controller.adManager.addEarnedReward(
                            adType = controller.adType,
                            requestId = controller.adId,
                            placementId = reward.adUnitId,
                            partnerNetwork = reward.mediationPartner,
                            reward = reward
                        )
                    }
                    (controller.loadedAd as TradPlusRewardAd?)?.adInfo = null
                }
                BaseAdController.reloadIfNeeded(controller)
            }
        }
    }

    /**
     * Duration example: an impression at 10000 ms and a close at 25000 ms give 15000; with no
     * impression it is -1. Removing adType from listeners reverses the add in reportShow.
     */
    fun reportClose(info: TPAdInfo?) {
        adShowing = false
        val duration = if (shownAtMillis > 0L)
            SystemClock.elapsedRealtime() - shownAtMillis
        else -1L
        val mgr = adPlatformImpl
        mgr.listeners.remove(adType)
        with(mgr.getAdEventTracker()) {
            onAdClosed(
                partnerImpl = mgr.getAdPlatform().name,
                adType = adType,
                placementId = placementId,
                requestId = requestId,
                partnerNetwork = TradPlusMapper.networkOf(info).name,
                durationMs = duration,
                thirdInfo = TradPlusMapper.thirdInfo(info)
            )
        }
    }

    /**
     * The impression callback is what marks the ad as shown in every mode.
     */
    override fun onAdImpression(info: TPAdInfo?) {
        when (adMode) {
            0 -> {
                reportShow(info)
                val controller = owner as AdBridge
                (controller.loadedAd as SplashAd?)?.adShown = true
            }

            1 -> {
                reportShow(info)
                val controller = owner as AdBridge
                (controller.loadedAd as InterstitialAdWrapper?)?.adShown = true
            }

            else -> {
                reportShow(info)
                val controller = owner as AdBridge
                (controller.loadedAd as TradPlusRewardAd?)?.adShown = true
            }
        }
    }

    /**
     * Every impression sends a shown event and then a paid event whose value comes from
     * TradPlusMapper.valueInfo.
     */
    fun reportShow(info: TPAdInfo?) {
        adShowing = true
        val mgr = adPlatformImpl
        mgr.listeners.add(adType)
        shownAtMillis = SystemClock.elapsedRealtime()
        with(mgr.getAdEventTracker()) {
            onAdShown(
                partnerImpl = mgr.getAdPlatform().name,
                adType = adType,
                placementId = placementId,
                requestId = requestId,
                partnerNetwork = TradPlusMapper.networkOf(info).name,
                thirdInfo = TradPlusMapper.thirdInfo(info)
            )
            onPaidEvent(
                partnerImpl = mgr.getAdPlatform().name,
                adType = adType,
                placementId = placementId,
                requestId = requestId,
                partnerNetwork = TradPlusMapper.networkOf(info).name,
                valueInfo = TradPlusMapper.valueInfo(info),
                thirdInfo = TradPlusMapper.thirdInfo(info)
            )
        }
    }

    /**
     * Only splash mode handles this callback. Interstitial and rewarded show failures are handled
     * in onAdVideoError.
     */
    override fun onAdShowFailed(info: TPAdInfo?, error: TPAdError?) {
        when (adMode) {
            0 -> {
                reportShowError(error, info)
                val controller = owner as AdBridge
                (controller.loadedAd as SplashAd?)?.adShown = false
                BaseAdController.reloadIfNeeded(controller)
            }
        }
    }

    /**
     * The video start and end callbacks report nothing in any mode.
     */
    override fun onAdVideoStart(info: TPAdInfo?) {}

    override fun onAdVideoEnd(info: TPAdInfo?) {}

    override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
        when (adMode) {
            1 -> {
                reportShowError(error, info)
                val controller = owner as AdBridge
                (controller.loadedAd as InterstitialAdWrapper?)?.adShown = false
                BaseAdController.reloadIfNeeded(controller)
            }

            2 -> {
                reportShowError(error, info)
                val controller = owner as AdBridge
                (controller.loadedAd as TradPlusRewardAd?)?.adShown = false
                BaseAdController.reloadIfNeeded(controller)
            }
        }
    }

    /**
     * Clears the showing state like reportClose does, but it reports an AdShowFailException built
     * from the mapped error reason instead of a duration.
     */
    fun reportShowError(error: TPAdError?, info: TPAdInfo?) {
        adShowing = false
        val mgr = adPlatformImpl
        mgr.listeners.remove(adType)
        val exception = AdShowFailException(TradPlusMapper.errorReason(error), placementId, requestId)
        with(mgr.getAdEventTracker()) {
            onAdShowFailed(
                partnerImpl = mgr.getAdPlatform().name,
                adType = adType,
                placementId = placementId,
                requestId = requestId,
                partnerNetwork = TradPlusMapper.networkOf(info).name,
                exception = exception
            )
        }
    }
}
