/*
 * Starts a single ad load for one of four formats and suspends the caller until the SDK reports
 * the result. The constructor overload fixes adKind and stores the SDK object and its listener in
 * untyped fields, which requestAd casts back according to kind. For splash, interstitial and
 * rewarded ads the result travels through an AdLoadCallback installed on the AdEventListener.
 * Native ads get a new TradPlusNativeCallback set as the TPNative's listener. Each branch
 * registers a CancelHandler so that coroutine cancellation reaches this loader.
 */
package ads.factory

import ads.core.AdRequestBase
import ads.state.AdFormat
import app.ads.manager.BaseAdManager
import app.download.ui2.AdLoadCallback
import app.ads.nativead2.TradPlusNativeCallback
import ad.impl.CancelHandler
import com.brilano.sdk.interstitial.api.ATInterstitial
import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd
import com.brilano.sdk.splashad.api.ATSplashAd
import com.tradplus.ads.open.nativead.TPNative
import kotlinx.coroutines.suspendCancellableCoroutine

class AdLoader : AdRequestBase {

    /**
     * 0 splash, 1 interstitial, 2 rewarded, 3 native; requestAd treats any value outside 0–2 as
     * native.
     */
    val adKind: Int
    val adType: AdFormat
    val ad: Any?
    val adListener: Any

    constructor(
        platform: BaseAdManager,
        adType: AdFormat,
        splashAd: ATSplashAd,
        adListener: AdEventListener,
    ) : super(platform, adType) {
        this.adKind = 0
        this.adType = adType
        this.ad = splashAd
        this.adListener = adListener
    }

    constructor(
        platform: BaseAdManager,
        adType: AdFormat,
        interstitialAd: ATInterstitial,
        adListener: AdEventListener,
    ) : super(platform, adType) {
        this.adKind = 1
        this.adType = adType
        this.ad = interstitialAd
        this.adListener = adListener
    }

    constructor(
        platform: BaseAdManager,
        adType: AdFormat,
        rewardVideoAd: ATRewardVideoAd,
        adListener: AdEventListener,
    ) : super(platform, adType) {
        this.adKind = 2
        this.adType = adType
        this.ad = rewardVideoAd
        this.adListener = adListener
    }

    /**
     * In the native overload the fields swap roles: ad holds the optional callback and adListener
     * holds the TPNative.
     */
    constructor(
        platform: BaseAdManager,
        adType: AdFormat,
        trackingInfo: TradPlusNativeCallback?,
        nativeAd: TPNative,
    ) : super(platform, adType) {
        this.adKind = 3
        this.adType = adType
        this.ad = trackingInfo
        this.adListener = nativeAd
        pl.v0_2.w(mf.f_2(14))
    }

    /**
     * The continuation is resumed by the installed callback when the SDK answers, not here; the
     * result type depends on that callback.
     */
    override suspend fun requestAd(scenario: String): Any = suspendCancellableCoroutine { continuation ->
        when (adKind) {
            0 -> {
                val splashAd = ad as ATSplashAd
                val listener = adListener as AdEventListener
                val request = AdLoadCallback(continuation, this, scenario, 3)
                // The callback is installed before loadAd, so even an immediate load result finds
                // it. It replaces any earlier callback, so each listener serves one pending load
                // at a time.
                listener.loadCallback = request
                splashAd.loadAd()

                // The cancellation handler is registered after the load starts; each branch passes
                // its own code to CancelHandler.
                val handler = CancelHandler(this, 1)
                continuation.invokeOnCancellation(handler)
            }
            1 -> {
                val interstitialAd = ad as ATInterstitial
                val listener = adListener as AdEventListener
                // Each format passes its own integer code to AdLoadCallback, and the loader passes
                // it through unchanged.
                val request = AdLoadCallback(continuation, this, scenario, 0x10)
                listener.loadCallback = request
                interstitialAd.load()

                val handler = CancelHandler(this, 4)
                continuation.invokeOnCancellation(handler)
            }
            2 -> {
                val rewardVideoAd = ad as ATRewardVideoAd
                val listener = adListener as AdEventListener
                val request = AdLoadCallback(continuation, this, scenario, 0x19)
                listener.loadCallback = request
                rewardVideoAd.load()

                val handler = CancelHandler(this, 6)
                continuation.invokeOnCancellation(handler)
            }
            else -> {
                // The stored callback may be null; the new callback wraps it together with this
                // load's scenario and continuation.
                val trackingInfo = ad as TradPlusNativeCallback?
                val request = TradPlusNativeCallback(this, continuation, scenario, trackingInfo)
                val nativeAd = adListener as TPNative
                nativeAd.setAdListener(request)
                nativeAd.loadAd()

                val handler = CancelHandler(this, 9)
                continuation.invokeOnCancellation(handler)
            }
        }
    }
}
