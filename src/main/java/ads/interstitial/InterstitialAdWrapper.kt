/*
 * Wraps a TPInterstitial as a PlatformAd. isAvailableFor shows the ad on the current Activity and
 * logs the show. isBlocked reports whether the attached TradPlusAdListener says an ad is showing.
 * The mediation, third-party and value info are looked up by key through AdInfoBridge. The
 * adEventHandler field links showing to blocking, and show() clears it, after which isBlocked
 * returns false.
 */
package ads.interstitial

import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads3.OpenAdManager
import ads.state.AdFormat
import ads.state.AdNetwork
import app.ads.listener.TradPlusAdListener
import app.ads.manager.BaseAdManager
import app.ads5.PlatformAd
import com.tradplus.ads.open.interstitial.TPInterstitial
import pj.AdInfoBridge

/**
 * [PlatformAd] wrapper for TradPlus full-screen (interstitial) ads. Showing needs a
 * current Activity; without one the show request fails.
 */
class InterstitialAdWrapper(
    adType: AdFormat,
    adPlatform: String?,
    platformImpl: BaseAdManager,
    private val adImpl: TPInterstitial,
) : PlatformAd(platformImpl, adPlatform, adType) {

    var adEventHandler: TradPlusAdListener? = null

    override fun isAvailableFor(userId: String?): Boolean {
        // With no current Activity, nothing is shown and false is returned.
        val currentActivity = OpenAdManager.findCurrentActivity(3) ?: return false
        // The handler receives the id before showAd is called.
        adEventHandler?.requestId = userId
        adImpl.showAd(currentActivity, userId)
        logEvent(adManager.getPlatformType().name, userId, getPlatform().name)
        return true
    }

    override fun isBlocked(): Boolean {
        return adEventHandler != null && adEventHandler?.adShowing == true
    }

    override fun isReady(): Boolean = adImpl.isReady

    override fun getPlatform(): AdNetwork {
        val raw = AdInfoBridge.getBridge(adImpl).get("mediation")
        // Any value that is not an AdNetwork, including null, maps to AdNetwork.Unknown.
        return if (raw is AdNetwork) raw else AdNetwork.Unknown
    }

    override fun getListener(): AdThirdInfo? {
        val raw = AdInfoBridge.getBridge(adImpl).get("third_info")
        return if (raw is AdThirdInfo) raw else null
    }

    override fun getInteractionListener(): AdValueInfo? {
        val raw = AdInfoBridge.getBridge(adImpl).get("ad_value")
        return if (raw is AdValueInfo) raw else null
    }

    /**
     * Drops the event handler so it stops receiving events.
     */
    override fun show() {
        this.adEventHandler = null
    }
}
