package ads.base

import ad.impl.AdEventTracker
import adinfo.AdValueInfo
import ads.result.AdResultListener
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
    abstract val adListener: AdResultListener?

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

    fun setAdUnitId(newId: String?) {
        (adListener as? AdEventTracker)?.let {
            it.adId = newId
        }
    }

    fun setMediation(mediation: AdNetwork) {
        (adListener as? AdEventTracker)?.let {
            it.adSource = mediation
        }
    }
}
