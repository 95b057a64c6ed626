package app.ad

import adinfo.AdValueInfo
import ads.state.AdFormat
import ads.state.AdInstance
import app.ads.manager.BaseAdManager

/**
 * Base of the loaded ad wrappers (the AdInstance a controller holds). adShown marks an ad that
 * has been shown (the splash delay and the close handlers read and reset it); ready is set again
 * when the ad is dismissed.
 * Members are the ones its subclasses override and its callers use.
 */
abstract class AdShowGate(adType: AdFormat, val placementId: String?) : AdInstance(adType, placementId.orEmpty()) {
    var adShown = false
    var ready = false

    abstract val adValueInfo: AdValueInfo?
    abstract var isAdReady: Boolean
    abstract val isAdShowing: Boolean
    abstract val platform: BaseAdManager

    abstract fun destroy()
}
