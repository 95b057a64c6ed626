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
     * Platform-level callback; each loaded ad gets its own callback so a render sets the tag
     * and mediation type for that ad only.
     */
    private val eventCallback = NativeAdEventCallback(adPlatformImpl, adId, adType)

    /**
     * Any AdInstance that is not a NativeAdRenderer throws here.
     */
    override fun onAdLoaded(ad: AdInstance) {
        (ad as NativeAdRenderer).nativeAd.adEventCallback = NativeAdEventCallback(adPlatformImpl, adId, adType)
    }
}
