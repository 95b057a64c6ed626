/*
 * Receives splash, interstitial and rewarded-video callbacks from the ad SDK in one class, and
 * each callback acts only when it matches kind, which the constructor overload sets. Load results
 * go to loadCallback, which AdLoader installs before each load. Show, click, close and failure
 * events go to the platform's event tracker through the report helpers, which also keep adShowing,
 * showStartTime and the platform's listener collection in step. Close and show-failure callbacks
 * reset adShown on the host controller's loaded ad and ask BaseAdController to reload it. Rewards
 * are stored on the loaded ad when earned and delivered when the video closes.
 */
package ads.factory

import ads.interstitial.InterstitialAdWrapper
import ads.mapping.toAdErrorInfo
import ads.mapping.toAdInfoModel
import ads.mapping.toNetworkType
import ads.reward.AdRewardVideoHolder
import ads.state.AdFormat
import ads.state.AdNetwork
import ads.state.BaseAdController
import ads3.OpenAdManager
import adinfo.AdEarnedReward
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.ads.manager.BaseAdManager
import app.download.ui2.AdLoadCallback
import app.lifecycle.AppActivities
import app.ui.helpers.UiHelper
import com.synerix.android.basead3.exception.AdShowFailException
import com.brilano.sdk.core.api.ATAdInfo
import com.brilano.sdk.core.api.AdError
import com.brilano.sdk.interstitial.api.ATInterstitialListener
import com.brilano.sdk.rewardvideo.api.ATRewardVideoListener
import com.brilano.sdk.splashad.api.ATSplashAdEZListener
import com.brilano.sdk.splashad.api.ATSplashAdExtraInfo
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class AdEventListener : ATSplashAdEZListener, ATInterstitialListener, ATRewardVideoListener {

    /**
     * Supplies the event tracker, the ad platform name and the listener collection that every
     * report helper uses.
     */
    val platform: BaseAdManager
    val placementId: String?
    val adTypeValue: AdFormat

    /**
     * True from reportShow until reportClose or reportShowFailure; SplashAdWrapper.isBlocked reads
     * it to keep a second show from starting.
     */
    var adShowing = false
    /**
     * elapsedRealtime of the latest show; it stays 0 until the first show, which makes reportClose
     * log -1.
     */
    var showStartTime = 0L
    /**
     * Set by AdLoader.requestAd before each load; while it is null, load success and failure
     * callbacks do nothing.
     */
    var loadCallback: AdLoadCallback? = null
    // 0=splash, 1=interstitial, 2=rewarded
    var kind: Int = 0
    // Controller that owns the loaded ad
    var host: BaseAdController? = null

    /**
     * Empty until a caller sets it; SplashAdWrapper writes the show scenario here before showing,
     * and every report passes it to the tracker.
     */
    var scenarioId: String = ""
    /**
     * Only reportShowFailure reads this, because failure callbacks bring an AdError and no
     * ATAdInfo; it stays Unknown unless a caller such as SplashAdWrapper sets it.
     */
    var networkType: AdNetwork = AdNetwork.Unknown

    constructor(
        platform: BaseAdManager,
        placementId: String?,
        adType: AdFormat,
    ) : super() {
        this.platform = platform
        this.adTypeValue = adType
        this.placementId = placementId
    }

    /**
     * The trailing Byte parameter only tells this overload apart from the others; this overload
     * selects kind 1.
     */
    constructor(
        platform: BaseAdManager,
        host: TopOnAdController,
        adType: AdFormat,
        placementId: String?,
        dummy: Byte,
    ) : this(platform, placementId, adType) {
        this.kind = 1
        this.host = host
    }

    /**
     * With no extra parameter this overload selects kind 0.
     */
    constructor(
        platform: BaseAdManager,
        host: TopOnAdController,
        adType: AdFormat,
        placementId: String?,
    ) : this(platform, placementId, adType) {
        this.kind = 0
        this.host = host
    }

    /**
     * The trailing Char parameter only tells this overload apart from the others; this overload
     * selects kind 2.
     */
    constructor(
        platform: BaseAdManager,
        host: TopOnAdController,
        adType: AdFormat,
        placementId: String?,
        dummy: Char,
    ) : this(platform, placementId, adType) {
        this.kind = 2
        this.host = host
    }

    fun reportClick(adInfo: ATAdInfo) {
        platform.getAdEventTracker().logClick(
            platform.getAdPlatform().name,
            adTypeValue,
            placementId,
            scenarioId,
            adInfo.toNetworkType().name,
            adInfo.toAdInfoModel()
        )
    }

    fun reportClose(adInfo: ATAdInfo) {
        adShowing = false

        // Example: a show at 10_000 ms and a close at 15_500 ms of elapsedRealtime log 5_500;
        // elapsedRealtime is monotonic, so changing the wall clock does not skew the duration.
        val showTime = if (showStartTime > 0) {
            val duration = SystemClock.elapsedRealtime() - showStartTime

            OpenAdManager
            duration
        } else -1L

        // Removes the format that reportShow added, so the platform no longer counts this ad as on
        // screen.
        platform.getListeners().let { listeners ->
            listeners.remove(adTypeValue)
        }

        platform.getAdEventTracker().logClose(
            platform.getAdPlatform().name,
            adTypeValue,
            placementId,
            scenarioId,
            adInfo.toNetworkType().name,
            showTime,
            adInfo.toAdInfoModel()
        )
    }

    fun reportShow(adInfo: ATAdInfo) {
        adShowing = true

        platform.getListeners().let { listeners ->
            listeners.add(adTypeValue)
        }

        // The start time is stored before the event is logged, so reportClose can compute the
        // on-screen duration from it.
        showStartTime = SystemClock.elapsedRealtime()
        platform.getAdEventTracker().logShow(
            platform.getAdPlatform().name,
            adTypeValue,
            placementId,
            scenarioId,
            adInfo.toNetworkType().name,
            adInfo.toAdInfoModel()
        )
    }

    fun reportShowFailure(error: AdError) {
        adShowing = false
        platform.getListeners().let { listeners ->
            listeners.remove(adTypeValue)
        }

        // Wraps the SDK error together with the placement and scenario, so the tracker receives
        // one exception with all the context.
        val exception = AdShowFailException(error.toAdErrorInfo(), placementId, scenarioId)
        platform.getAdEventTracker().logShowFailed(
            platform.getAdPlatform().name,
            adTypeValue,
            placementId,
            scenarioId,
            networkType.name,
            exception
        )
    }

    fun e(adInfo: ATAdInfo) {}

    fun f(adInfo: ATAdInfo, extra: ATSplashAdExtraInfo) {}

    fun g() {}

    fun h(adInfo: ATAdInfo) {}

    fun i(adInfo: ATAdInfo) {}

    fun j(adInfo: ATAdInfo) {}

    fun k(adError: AdError) {}

    fun l() {}

    fun m(adInfo: ATAdInfo) {}

    fun n(adError: AdError) {}

    fun o(adError: AdError) {}

    /**
     * A splash click; interstitial and rewarded listeners ignore this callback.
     */
    override fun onAdClick(adInfo: ATAdInfo) {
        when (kind) {
            0 -> {
                reportClick(adInfo)
            }
        }
    }

    override fun onAdDismiss(adInfo: ATAdInfo, extra: ATSplashAdExtraInfo) {
        when (kind) {
            0 -> {
                reportClose(adInfo)
                // host must be a TopOnAdController for this cast to succeed; the three-argument
                // constructor leaves it null.
                val ctrl = host as TopOnAdController
                val ad = ctrl.loadedAd as SplashAdWrapper?
                if (ad != null) {
                    ad.adShown = false
                }
                if (ad != null) {
                    // Looks for the open-ad activity by class-name prefix; if there is none, the
                    // safe calls below skip the view cleanup.
                    val activity = AppActivities.instance.activities().find {
                        it.javaClass.name.startsWith(OpenAdManager.adActivityClassName)
                    }
                    val window = activity?.window
                    val decorView = window?.decorView as? ViewGroup
                    try {
                        // This id matches the container that SplashAdWrapper.isAvailableFor adds.
                        // The container is emptied, hidden and then detached, and any error is
                        // only printed.
                        val splashContainer = decorView?.findViewById<View>(R.id.splash_ad_container) as? ViewGroup
                        if (splashContainer != null) {
                            splashContainer.removeAllViews()
                            splashContainer.visibility = View.GONE
                            decorView?.removeView(splashContainer)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    try {
                        // Errors are swallowed, so the reload below still runs.
                        UiHelper.closeCustomOpenAds()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
                // The reload request runs even when loadedAd is null.
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    /**
     * Splash load success resumes the suspended request in AdLoader.
     */
    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val cb = loadCallback
                cb?.onLoaded()
            }
        }
    }

    override fun onAdShow(adInfo: ATAdInfo) {
        when (kind) {
            0 -> {
                reportShow(adInfo)
                val ad = (host as TopOnAdController).loadedAd as SplashAdWrapper?
                if (ad != null) {
                    ad.adShown = true
                }
            }
        }
    }

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        when (kind) {
            1 -> {
                reportClick(adInfo)
            }
        }
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        when (kind) {
            1 -> {
                reportClose(adInfo)
                val ctrl = host as TopOnAdController
                val ad = ctrl.loadedAd as InterstitialAdWrapper?
                if (ad != null) {
                    ad.adShown = false
                }
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    /**
     * Resumes the pending interstitial load request with the error.
     */
    override fun onInterstitialAdLoadFail(adError: AdError) {
        when (kind) {
            1 -> {
                val cb = loadCallback
                cb?.onFailed(adError)
            }
        }
    }

    override fun onInterstitialAdLoaded() {
        when (kind) {
            1 -> {
                val cb = loadCallback
                cb?.onLoaded()
            }
        }
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        when (kind) {
            1 -> {
                reportShow(adInfo)
                val ad = (host as TopOnAdController).loadedAd as InterstitialAdWrapper?
                if (ad != null) {
                    ad.adShown = true
                }
            }
        }
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {}

    /**
     * A playback error is reported as a show failure, and the ad is then treated as closed and
     * reloaded.
     */
    override fun onInterstitialAdVideoError(adError: AdError) {
        when (kind) {
            1 -> {
                reportShowFailure(adError)
                val ctrl = host as TopOnAdController
                val ad = ctrl.loadedAd as InterstitialAdWrapper?
                if (ad != null) {
                    ad.adShown = false
                }
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {}

    /**
     * Splash load failure both fails the pending request and resets and reloads the controller's
     * ad.
     */
    override fun onNoAdError(adError: AdError) {
        when (kind) {
            0 -> {
                val cb = loadCallback
                cb?.onFailed(adError)
                val ctrl = host as TopOnAdController
                val ad = ctrl.loadedAd as SplashAdWrapper?
                if (ad != null) {
                    ad.adShown = false
                }
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    /**
     * When adInfo is null, the reward name falls back to "" and the amount to 1.
     */
    override fun onReward(adInfo: ATAdInfo?) {
        when (kind) {
            2 -> {
                val reward = AdEarnedReward(
                    adInfo?.scenarioRewardName ?: "",
                    adInfo?.scenarioRewardNumber ?: 1,
                    scenarioId,
                    adInfo.toNetworkType().name
                )
                // The reward waits on the holder until the video closes; a second onReward before
                // then overwrites it.
                val holder = (host as TopOnAdController).loadedAd as AdRewardVideoHolder?
                if (holder != null) {
                    holder.earnedReward = reward
                }
            }
        }
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
        when (kind) {
            2 -> {
                reportClose(adInfo)
                val ctrl = host as TopOnAdController
                val holder = ctrl.loadedAd as AdRewardVideoHolder?
                if (holder != null) {
                    holder.adShown = false
                }
                // Delivery happens only on close, and only if onReward stored a reward first; a
                // close without a reward delivers nothing.
                if (holder != null) {
                    // Hand the earned reward over to the platform
                    val reward = holder.earnedReward
                    if (reward != null) {
                        ctrl.getAdPlatform().deliverReward(
                            ctrl.getAdType(),
                            ctrl.getAdId(),
                            reward.scenario,
                            reward.networkName,
                            reward
                        )
                    }

                    // Reads loadedAd again and clears the reward, so a later close without a new
                    // onReward cannot deliver it twice.
                    val current = ctrl.loadedAd as AdRewardVideoHolder?
                    if (current != null) {
                        current.earnedReward = null
                    }
                }
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        when (kind) {
            2 -> {
                val cb = loadCallback
                cb?.onFailed(adError)
            }
        }
    }

    override fun onRewardedVideoAdLoaded() {
        when (kind) {
            2 -> {
                val cb = loadCallback
                cb?.onLoaded()
            }
        }
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        when (kind) {
            2 -> {
                reportClick(adInfo)
            }
        }
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {}

    /**
     * Playback failure clears adShown and reloads, the same way a close does, but logs a show
     * failure.
     */
    override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {
        when (kind) {
            2 -> {
                reportShowFailure(adError)
                val ctrl = host as TopOnAdController
                val ad = ctrl.loadedAd as AdRewardVideoHolder?
                if (ad != null) {
                    ad.adShown = false
                }
                BaseAdController.reloadIfNeeded(ctrl)
            }
        }
    }

    /**
     * The start of playback counts as the show for tracking and for adShowing.
     */
    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        when (kind) {
            2 -> {
                reportShow(adInfo)
                val ad = (host as TopOnAdController).loadedAd as AdRewardVideoHolder?
                if (ad != null) {
                    ad.adShown = true
                }
            }
        }
    }

    fun p(adInfo: ATAdInfo) {}

    fun q(adInfo: ATAdInfo) {}

    fun r(adError: AdError) {}

    fun s() {}

    fun t(adInfo: ATAdInfo) {}

    fun u(adError: AdError, adInfo: ATAdInfo) {}

    fun v(adInfo: ATAdInfo) {}
}
