package ads.base

import ad.impl.AdEventTracker
import adinfo.AdValueInfo
import ads.result.AdEventListener
import ads.state.AdFormat
import ads.state.AdNetwork
import app.ad.AdShowGate
import app.ads.manager.BaseAdManager

/**
 * Base for ad wrappers whose showing, unit id and mediation state live on an AdEventTracker
 * listener. If adListener is any other type, those calls do nothing.
 */
internal abstract class AbstractAd(
    platformImpl: BaseAdManager,
    adId: String?,
    adType: AdFormat
) : AdShowGate(adType, adId) {
    abstract val adListener: AdEventListener?

    abstract fun updateListener(listener: AdEventTracker?)

    final override val adValueInfo: AdValueInfo?
        get() = null
    final override var isAdReady: Boolean = false
    final override val isAdShowing: Boolean get() {
        // False when there is no listener or it is not an AdEventTracker.
        return (adListener as? AdEventTracker)?.isShowing == true
    }
    final override val platform: BaseAdManager = platformImpl

    final override fun destroy() {
        // Passing null detaches the listener, so isAdShowing reads false from then on.
        updateListener(null)
    }

    /** The release OpenAdManager.releaseAds calls: drops the listener, as destroy does. */
    override fun show() = destroy()

    override fun getInteractionListener(): AdValueInfo? = adValueInfo

    /** An ad on screen is not offered again. */
    override fun isPlacementReady(placement: String): Boolean = isAdShowing

    /** Reports the show at the placement to the platform's event tracker (cooling, show counters). */
    fun reportEvent(platformName: String, placement: String, adSource: String) {
        platform.getAdEventTracker().onAdShowAttempt(platformName, adType, adId, placement, adSource, getListener())
    }

    fun setAdUnitId(newId: String?) {
        (adListener as? AdEventTracker)?.let {
            it.adId = newId.orEmpty()
        }
    }

    fun setMediation(mediation: AdNetwork) {
        (adListener as? AdEventTracker)?.let {
            it.sourceType = mediation
        }
    }
}
