/*
 * Adapts one ad slot to one of two SDKs, choosing everything by variant: 0–3 use the AT splash,
 * interstitial, native and rewarded classes, and 4–7 the TradPlus ones in the same order. For each
 * variant, the SDK ad object, the event listener, the loader from createAdapter and the instance
 * type cast in onAdLoaded must match, because each step casts values built earlier. The ad object
 * is built lazily when a loader is first created, while the listener is built together with the
 * bridge. The listener goes to the loader for most variants and is attached to each loaded
 * instance in onAdLoaded.
 */
package ads.factory

import ad.reward.SuspendingRewardLoader
import ad.reward.TradPlusRewardAd
import ads.atinterstitial.AdInterstitialHolderBase
import ads.atnative.NativeAdAdapter
import ads.atnative.NativeAdLoader
import ads.atreward.AdRewardVideoHolder
import ads.core.AdRequestBase
import ads.interstitial.InterstitialAdWrapper
import ads.interstitial.InterstitialLoader
import ads.platform.AdPlatformListener
import ads.state.AdEntityInfo
import ads.state.AdInstance
import ads.state.BaseAdController
import android.content.Context
import app.ads.listener.SplashAd
import app.ads.listener.SplashAdLoader
import app.ads.listener.TradPlusAdListener
import app.ads.manager.BaseAdManager
import app.ads.nativead2.TradPlusNativeCallback
import com.brilano.sdk.interstitial.api.ATInterstitial
import com.brilano.sdk.nativead.api.ATNative
import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd
import com.brilano.sdk.splashad.api.ATSplashAd
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.reward.TPReward
import com.tradplus.ads.open.splash.TPSplash

class AdBridge(context: Context, adEntityInfo: AdEntityInfo, adPlatformImpl: BaseAdManager, val variant: Int) : BaseAdController(context, adEntityInfo, adPlatformImpl) {

    // The SDK ad object is created on first use.
    val ad: Lazy<Any> = when (variant) {
        // Any variant outside 0–7 gets an ATSplashAd, the same as variant 0.
        0 -> lazy { ATSplashAd(context, adId) }
        1 -> lazy { ATInterstitial(context, adId) }
        2 -> lazy { ATNative(context, adId) }
        3 -> lazy { ATRewardVideoAd(context, adId) }
        4 -> lazy { TPSplash(context, adId) }
        5 -> lazy { TPInterstitial(context, adId) }
        6 -> lazy { TPNative(context, adId) }
        7 -> lazy { TPReward(context, adId) }
        else -> lazy { ATSplashAd(context, adId) }
    }

    // The trailing byte/char argument selects the listener variant.
    val eventListener: Any = when (variant) {
        // Variants 0, 1 and 3 all use AdEventListener, and 4, 5 and 7 all use TradPlusAdListener.
        // Within each group, only the extra argument differs: none, a zero byte or a zero char.
        0 -> AdEventListener(adPlatformImpl, this, adType, adId)
        1 -> AdEventListener(adPlatformImpl, this, adType, adId, 0.toByte())
        // The AT native listener is set up through properties after construction instead of
        // through constructor arguments.
        2 -> AdPlatformListener().apply {
            platform = adPlatformImpl
            adType = this@AdBridge.adType
            adId = this@AdBridge.adId
            extra = ""
        }

        3 -> AdEventListener(adPlatformImpl, this, adEntityInfo.adType, adId, '\u0000')
        4 -> TradPlusAdListener(adPlatformImpl, this, adType, adId)
        5 -> TradPlusAdListener(adPlatformImpl, this, adType, adId, 0.toByte())
        // The TradPlus native callback takes adId before adType, unlike the other listeners.
        6 -> TradPlusNativeCallback(adPlatformImpl, adId, adType)
        7 -> TradPlusAdListener(adPlatformImpl, this, adType, adId, '\u0000')
        else -> AdEventListener(adPlatformImpl, this, adType, adId)
    }

    override fun createAdapter(): AdRequestBase {
        // The else branch serves variant 7. It casts to TPReward and TradPlusAdListener, so it
        // only fits objects built for variant 7.
        return when (variant) {
            0 -> AdLoader(adPlatform, adType, ad.value as ATSplashAd, eventListener as AdEventListener)
            1 -> AdLoader(adPlatform, adType, ad.value as ATInterstitial, eventListener as AdEventListener)
            // The AT native loader receives no listener; that listener reaches the instance only
            // through onAdLoaded.
            2 -> NativeAdLoader(adPlatform, adType, ad.value as ATNative)
            3 -> AdLoader(adPlatform, adType, ad.value as ATRewardVideoAd, eventListener as AdEventListener)
            4 -> SplashAdLoader(adPlatform, adType, ad.value as TPSplash, eventListener as TradPlusAdListener)
            5 -> InterstitialLoader(adPlatform, adType, ad.value as TPInterstitial, eventListener as TradPlusAdListener)
            // For TradPlus native, the listener comes before the ad object, which selects a
            // different AdLoader constructor.
            6 -> AdLoader(adPlatform, adType, eventListener as TradPlusNativeCallback, ad.value as TPNative)
            else -> SuspendingRewardLoader(adPlatform, adType, ad.value as TPReward, eventListener as TradPlusAdListener)
        }
    }

    /**
     * Variants 0, 1 and 3 report the scenario through a static SDK call keyed by adId. Variants 4,
     * 5 and 7 need the SDK instance, which they reach through the loader. Variants 2 and 6 do
     * nothing.
     */
    override fun onPlacementRequested(scenarioId: String) {
        when (variant) {
            0 -> ATSplashAd.entryAdScenario(adId, scenarioId)
            1 -> ATInterstitial.entryAdScenario(adId, scenarioId)
            3 -> ATRewardVideoAd.entryAdScenario(adId, scenarioId)
            // A newly created adapter is stored in loader so later calls reuse it, and creating it
            // also builds the lazy ad. If loader holds another type, the safe cast skips the call.
            4 -> (loader ?: createAdapter().apply { loader = this }).let { (it as? SplashAdLoader)?.splashAd?.entryAdScenario(scenarioId) }
            5 -> (loader ?: createAdapter().apply { loader = this }).let { (it as? InterstitialLoader)?.interstitialAd?.entryAdScenario(scenarioId) }
            7 -> (loader ?: createAdapter().apply { loader = this }).let { (it as? SuspendingRewardLoader)?.rewardAd?.entryAdScenario(scenarioId) }
        }
    }

    /**
     * Gives each newly loaded instance the bridge's listener, so its later events go to the same
     * listener used while loading. The cast throws if the instance type does not match the
     * variant. Variant 6 and unknown variants use the base behaviour.
     */
    override fun onAdLoaded(adInstance: AdInstance) {
        when (variant) {
            0 -> (adInstance as SplashAdWrapper).listener = eventListener as AdEventListener
            1 -> (adInstance as AdInterstitialHolderBase).listener = eventListener as AdEventListener
            2 -> (adInstance as NativeAdAdapter).eventListener = eventListener as AdPlatformListener
            3 -> (adInstance as AdRewardVideoHolder).listener = eventListener as AdEventListener
            4 -> (adInstance as SplashAd).pendingState = eventListener as TradPlusAdListener
            5 -> (adInstance as InterstitialAdWrapper).listener = eventListener as TradPlusAdListener
            7 -> (adInstance as TradPlusRewardAd).state = eventListener as TradPlusAdListener
            else -> super.onAdLoaded(adInstance)
        }
    }
}
