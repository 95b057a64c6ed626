/*
 * Ties one ad controller to a loader and an event tracker that share a variant. The Int
 * constructor stores the variant and builds the matching tracker, createAdapter makes an AdLoader
 * with it, and onAdLoaded attaches the tracker to each loaded ad so its SDK callbacks reach the
 * tracker.
 */
package ad.impl

import ads.base.AbstractAd
import ads.core.AdRequestBase
import ads.state.AdEntityInfo
import ads.state.BaseAdController
import ads.state.AdInstance
import android.content.Context
import app.ads.manager.BaseAdManager

class AdSession2 :
    BaseAdController {
    var variant = 0
    var listener: AdEventTracker? = null
    /**
     * Used directly, this constructor leaves variant at 0 and listener null, so onAdLoaded
     * attaches no tracker.
     */
    constructor(context: Context, entity: AdEntityInfo, platform: BaseAdManager, signal: Char):super(context, entity, platform)
    constructor(context: Context, entity: AdEntityInfo, platform: BaseAdManager, variant: Int):this(context, entity, platform, '\u0000') {
        this.variant=variant
        listener = when (variant) {
            1 -> {
                AdEventTracker(platform, this, adType, adId, 0.toByte())
            }

            2 -> {
                AdEventTracker(platform, this, adType, adId, '\u0000')
            }

            else -> {
                AdEventTracker(platform, this, adType, adId)
            }
        }
    }

    override fun createAdapter(): AdRequestBase {
        return when (variant) {
            0 -> AdLoader(adPlatformImpl, adType, 0)
            // Any variant other than 0 or 1 falls to 2, which gives the loader a four-hour cache
            // instead of one hour.
            1 -> AdLoader(adPlatformImpl, adType, 1)
            else -> AdLoader(adPlatformImpl, adType, 2)
        }
    }

    override fun onAdLoaded(ad: AdInstance) {
        // This throws ClassCastException if the loaded instance is not an AbstractAd.
        ad as AbstractAd
        ad.updateListener(listener)
    }
}
