/*
 * Wraps a TradPlus reward ad as a PlatformAd. Third-party info, value info and mediation are read
 * fresh from AdInfoMapper's map of the TPReward on every access, and readiness comes straight from
 * the ad. Showing relies on an attached TradPlusAdListener for the request id and the showing
 * flag.
 */
package ad.reward

import ads3.OpenAdManager
import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdFormat
import ads.state.AdNetwork
import com.tradplus.ads.open.reward.TPReward
import app.ads.listener.TradPlusAdListener
import app.ads.manager.BaseAdManager
import mapping.AdInfoMapper
import app.ads5.PlatformAd

class TradPlusRewardAd(
    adType: AdFormat,
    adUnitId: String,
    platformImpl: BaseAdManager,
    val adImpl: TPReward
) : PlatformAd(platformImpl, adUnitId, adType) {

    var listener: TradPlusAdListener? = null
    var adEarnedReward: AdEarnedReward? = null
    override val state: AdThirdInfo?
        get() = AdInfoMapper.toInfoMap(adImpl).get("third_info") as? AdThirdInfo
    override val valueInfo: AdValueInfo?
        get() = AdInfoMapper.toInfoMap(adImpl).get("ad_value") as? AdValueInfo
    override val mediation: AdNetwork
        get() = AdInfoMapper.toInfoMap(adImpl).get("mediation") as? AdNetwork ?: AdNetwork.Unknown
    override val isReady: Boolean
        get() = adImpl.isReady

    override fun reset() {
        listener = null
    }

    override fun showAd(placement: String): Boolean {
        // Returns false without touching the ad when no current activity is found.
        val activity = OpenAdManager.findCurrentActivity(3) ?: return false
        // The placement is stored on the listener as requestId before the show call; with no
        // listener it is simply not recorded.
        listener?.requestId = placement
        adImpl.showAd(activity, placement)
        logAdEvent(platformImpl.adPlatform.name, placement, mediation.name)
        return true
    }

    override fun isShowing(): Boolean {
        // False whenever no listener is attached, because the null-safe check fails.
        return listener?.adShowing == true
    }
}
