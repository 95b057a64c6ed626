/*
 * Wraps one ad returned by AdImpl.load, together with its wall-clock load time and how long it may
 * be kept. isAvailableFor does the actual showing. The SDK callbacks go to whichever
 * AdEventTracker updateListener installs on the wrapped ad.
 */
package ad.impl

import ads.base.AbstractAd
import ads.fullscreen.AdImpl
import ads.result.AdEventListener
import ads.state.AdFormat
import ads.state.AdNetwork
import adinfo.AdThirdInfo
import ads3.OpenAdManager
import app.ads.manager.BaseAdManager
import app.billing.util.toAdNetwork
import app.billing.util.toMediationInfo

internal class FullScreenAd(
    adType: AdFormat,
    adUnitId: String,
    platformImpl: BaseAdManager,
    val ad: AdImpl,
    val loadTime: Long,
    val cacheDurationMillis: Long,
) : AbstractAd(platformImpl, adUnitId, adType) {


    override fun isReady(): Boolean {
        // Example: an ad loaded at 1,000 ms with a 3,600,000 ms cache is ready until just before
        // 3,601,000 ms. It is never ready again once the tracker sets ready after showing.
        return !ready && (System.currentTimeMillis() - loadTime < cacheDurationMillis)
    }

    /**
     * This returns the mediation details taken from the ad's response info.
     */
    override fun getListener(): AdThirdInfo? {
        return ad.responseInfo.toMediationInfo()
    }

    override fun getView(): AdNetwork {
        return ad.responseInfo.toAdNetwork()
    }

    override fun isAvailableFor(placement: String): Boolean {
        // With no current activity, this returns false without showing. Otherwise, the placement
        // replaces the ad unit id and the mediation is recorded before show is called, and true
        // means only that show was called.
        val activity = OpenAdManager.findCurrentActivity(3) ?: return false
        setAdUnitId(placement)
        setMediation(getView())
        ad.show(activity)
        reportEvent(platform.getAdPlatform().name, placement, getView().name)
        return true
    }

    override val adListener: AdEventListener?
        get() = ad.adEventCallback

    override fun updateListener(listener: AdEventTracker?) {
        ad.adEventCallback = listener
    }
}
