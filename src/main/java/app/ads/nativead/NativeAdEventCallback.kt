/*
 * Forwards a native ad's paid, click and impression events to the ad manager's event tracker. Each
 * event is tagged with the platform name, ad format, unit ID, placement tag and mediation network
 * name. NativeAdRenderer.showAdView sets the placement tag and mediation type when it renders the
 * ad. Events logged before that carry an empty tag and Unknown.
 */
package app.ads.nativead

import ads.state.AdFormat
import ads.state.AdNetwork
import app.ads.manager.BaseAdManager
import app.billing.util.CommonUtils

class NativeAdEventCallback(
    private val adPlatformImpl: BaseAdManager, private val adUnitId:String?, private val adType: AdFormat
): go.g_2 {

    var adTag: String? = ""
    var mediationType =  AdNetwork.Unknown

    /**
     * Logs a paid event, with the incoming value converted to price info by CommonUtils and the
     * reason left null.
     */
    override fun e(value: yn.k_2) {
        adPlatformImpl.adEventTracker.logAdPaid(
            adPlatform = adPlatformImpl.adPlatform.name,
            adFormat = adType,
            adId = adUnitId,
            adPlacement = adTag,
            mediationNetwork = mediationType.name,
            priceInfo = CommonUtils.toPriceInfo(value),
            reason = null
        )
    }

    override fun onAdClicked() {

        adPlatformImpl.adEventTracker.logAdClick(
            adPlatform = adPlatformImpl.adPlatform.name,
            adFormat = adType,
            adId = adUnitId,
            adPlacement = adTag,
            mediationNetwork = mediationType.name,
            extra = null
        )
    }

    override fun onAdImpression() {
        adPlatformImpl.adEventTracker.logAdImpression(
            adPlatform = adPlatformImpl.adPlatform.name,
            adFormat = adType,
            adId = adUnitId,
            adPlacement = adTag,
            mediationNetwork = mediationType.name,
            extra = null
        )
    }

}
