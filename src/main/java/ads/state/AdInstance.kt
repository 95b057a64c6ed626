/*
 * Describes a loaded ad by its format and id, and leaves showing, listeners, view and readiness
 * checks to subclasses.
 */
package ads.state

import adinfo.AdThirdInfo
import adinfo.AdValueInfo

/**
 * BaseAdController reuses a loaded instance only while isReady returns true.
 */
abstract class AdInstance(
    val adType: AdFormat,
    val adId: String
) {
    abstract fun show()
    abstract fun getInteractionListener(): AdValueInfo?
    abstract fun getListener(): AdThirdInfo?
    abstract fun getView(): AdNetwork
    /**
     * requestAd and awaitAd call this before returning the cached loadedAd.
     */
    abstract fun isReady(): Boolean
    abstract fun isAvailableFor(placement: String): Boolean
    abstract fun isPlacementReady(placement: String): Boolean
}
