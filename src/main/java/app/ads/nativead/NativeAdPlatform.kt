package app.ads.nativead

import ads.state.AdEntityInfo
import ads.state.AdInstance
import ads.state.BaseAdController
import app.ads.manager.BaseAdManager
import ads.core.AdRequestBase
import android.content.Context

class NativeAdPlatform(context: Context,adEntityInfo: AdEntityInfo?,adPlatformImpl: BaseAdManager,
): BaseAdController(context, adEntityInfo, adPlatformImpl) {




    override fun createAdapter(): AdRequestBase {
        return NativeAdLoader(adPlatformImpl,adType)
    }

    /**
     * One callback per platform is shared by every ad it loads, so each render overwrites the tag
     * and mediation type for all of them.
     */
    private val eventCallback = NativeAdEventCallback(adPlatformImpl, adId, adType)

    /**
     * Any AdInstance that is not a NativeAdRenderer throws here.
     */
    override fun onAdLoaded(ad: AdInstance) {
        (ad as NativeAdRenderer).nativeAd.adEventCallback = eventCallback
    }
}
