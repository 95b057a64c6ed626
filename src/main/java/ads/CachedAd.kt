package ads

import ad.impl.AdEventTracker
import app.ads.manager.BaseAdManager
import ads.base.AbstractAd
import android.app.Activity
import ads.result.AdEventListener
import adinfo.AdEarnedReward
import adinfo.AdThirdInfo
import ads.state.AdFormat
import ads.state.AdNetwork
import fullscreen.FullScreenAd
import responseinfo.ResponseInfoMapper

/**
 * Holds one loaded full-screen ad together with its load time and lifetime, so readiness can
 * expire without reloading.
 */
internal class CachedAd(
    adType: AdFormat,
    adUnitId: String,
    platformImpl: BaseAdManager,
    private val adImpl: FullScreenAd,
    private val loadTimeMillis: Long,
    private val ttlMillis: Long
) : AbstractAd(platformImpl, adUnitId, adType) {

    var adResponse: AdEarnedReward? = null

    /**
     * Both values are read from the ad's response info on each call, not cached.
     */
    override fun getListener(): AdThirdInfo? = ResponseInfoMapper.toThirdInfo(adImpl.getResponseInfo())

    override fun getView(): AdNetwork = ResponseInfoMapper.toNetwork(adImpl.getResponseInfo())

    // Usable only while not yet consumed and still within its lifetime.
    override fun isReady(): Boolean = !ready && System.currentTimeMillis() - loadTimeMillis < ttlMillis

    /**
     * Returns false without touching state when no current activity is found; otherwise the ad is
     * shown and the method reports true.
     */
    override fun isAvailableFor(adUnitId: String): Boolean {
        val activity: Activity = ads3.OpenAdManager.findCurrentActivity(3) ?: return false
        // The unit id and mediation are set before show so the callback and the logged event see
        // this request's values.
        setAdUnitId(adUnitId)
        setMediation(getView())
        val callback = androidx.media3.exoplayer.analytics.a_2(15, this, adUnitId)
        adImpl.show(activity, callback)
        logEvent(adSource.sourceType().name, adUnitId, getView().name)
        return true
    }

    override fun getAdListener(): AdEventListener = adImpl.getAdEventCallback()

    override fun setAdListener(tracker: AdEventTracker) {
        adImpl.setAdEventCallback(tracker)
    }
}
