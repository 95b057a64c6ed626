/*
 * Wraps a loaded full-screen AdImpl as an AbstractAd and reads mediation and network details from
 * the AdImpl's response info. Readiness depends on the load time plus the ttl. isAvailableFor
 * shows the ad on the current activity and reports the event, and listener access goes to the
 * AdImpl callback.
 */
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
import ads.fullscreen.AdImpl
import app.billing.util.toAdNetwork
import app.billing.util.toMediationInfo

internal class CachedAd(
    adType: AdFormat,
    adUnitId: String,
    platformImpl: BaseAdManager,
    private val adImpl: AdImpl,
    private val loadTimeMillis: Long,
    private val ttlMillis: Long
) : AbstractAd(platformImpl, adUnitId, adType) {

    var adResponse: AdEarnedReward? = null

    override fun getListener(): AdThirdInfo? = adImpl.getResponseInfo().toMediationInfo()

    override fun getView(): AdNetwork = adImpl.getResponseInfo().toAdNetwork()

    // Usable only while not yet consumed and still within its lifetime.
    override fun isReady(): Boolean = !ready && System.currentTimeMillis() - loadTimeMillis < ttlMillis

    override fun isAvailableFor(adUnitId: String): Boolean {
        // With no current activity it returns false before touching any state. Otherwise the unit
        // id and network are recorded before showing, so the report uses them.
        val activity: Activity = ads3.OpenAdManager.findCurrentActivity(3) ?: return false
        setAdUnitId(adUnitId)
        setMediation(getView())
        adImpl.show(activity)
        reportEvent(platform.getAdPlatform().name, adUnitId, getView().name)
        return true
    }

    override val adListener: AdEventListener? get() = adImpl.getAdEventCallback()

    override fun updateListener(tracker: AdEventTracker?) {
        adImpl.setAdEventCallback(tracker)
    }
}
