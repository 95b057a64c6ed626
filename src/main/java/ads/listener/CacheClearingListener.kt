/*
 * Reacts to reload events by reloading each cached ad controller for the reloaded unit that is not
 * ready; every other event keeps the base's empty handling.
 */
package ads.listener

import adinfo.AdThirdInfo
import ads.state.AdFormat
import app.ads.lookup.AdPlacementLookup
import app.ads.manager.BaseAdManager

internal class CacheClearingListener(
    private val adPlatformImpl: BaseAdManager
) : AbstractAdListener() {
    final override fun onAdReload(
        platform: String,
        adType: AdFormat,
        adUnitId: String,
        placement: String,
        adSource: String,
        loadInfo: AdThirdInfo?
    ) {
        // With no cache published, nothing is reloaded.
        val cache = adPlatformImpl.adCacheFlow.value as AdPlacementLookup? ?: return
        val controllers = cache.findAds(adUnitId)
        controllers.forEach { controller ->
            if (!controller.isAdReady("")) {
                controller.loadAd()
            }
        }
    }
}
