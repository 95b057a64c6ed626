/*
 * Wraps a loaded AdImpl as an AbstractAd. Readiness depends on the load time plus ttl. Showing
 * needs a current activity. Mediation details come from the ad's response info.
 */
package ad

import ad.impl.AdEventTracker
import app.ads.manager.BaseAdManager
import ads3.OpenAdManager
import ads.state.AdFormat
import ads.state.AdNetwork
import app.billing.util.CommonUtils
import wn.AdImpl
import adinfo.AdThirdInfo
import ads.result.AdEventListener
import ads.base.AbstractAd

class ShowableAd(
    adType: AdFormat,
    adUnitId: String?,
    platformImpl: BaseAdManager,
    private val ad: AdImpl,
    private val loadTime: Long,
    private val ttl: Long
) : AbstractAd(platformImpl, adUnitId, adType) {
    
    override fun getListener(): AdThirdInfo {
        return CommonUtils.toMediationInfo(ad.responseInfo)
    }
    
    override fun getView(): AdNetwork {
        return CommonUtils.getAdapterType(ad.responseInfo)
    }
    
    override fun isReady(): Boolean {
        // Expiry is inclusive: with loadTime 1000 and ttl 500, the ad counts as expired from time
        // 1500 on.
        val expired = System.currentTimeMillis() - loadTime >= ttl
        return !ready && !expired
    }
    
    override fun isAvailableFor(context: String?): Boolean {
        // Without a current activity nothing is set, shown or logged, and false is returned.
        val activity = OpenAdManager.findCurrentActivity(3) ?: return false
        // The context argument is stored as the ad unit id, replacing the constructor value.
        setAdUnitId(context)
        setMediation(getView())
        
        // 显示广告
        val baseAd = platform
        ad.show(activity)
        logAdEvent(baseAd.getAdPlatform().name, context, getView().name)
        return true
    }
    
    override fun getAdListener(): AdEventListener? {
        return ad.getAdEventCallback()
    }
    
    override fun setAdListener(listener: AdEventTracker?) {
        ad.setAdEventCallback(listener)
    }
}
