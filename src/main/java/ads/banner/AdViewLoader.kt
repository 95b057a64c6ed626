/*
 * Installs a loaded banner ad into its DecodeLock host: the load is logged with the adapter type's
 * name, then the ad gets the host's callbacks and the ad and its view are stored on the host.
 */
package ads.banner

import dramerex.zk
import app.ads8.BannerContainer
import app.billing.util.CommonUtils
import app.ui.adapter.MainViewModel
import ads3.OpenAdManager

class AdViewLoader(
    private val adHost: DecodeLock,
    private val container: MainViewModel?,
    private val bannerAd: zk,
) {
    suspend fun load() {
        val adapterName = CommonUtils.getAdapterType(bannerAd.responseInfo).name
        adHost.logLoaded(adapterName, null, DecodeLock.placementOf(adHost))
        val activity = OpenAdManager.findCurrentActivity(3)
        // Without a current activity only the load is logged.
        if (activity != null) {
            bannerAd.setAdEventCallback(adHost.eventCallback.value as AdEventAdapter)
            bannerAd.setBannerAdRefreshCallback(adHost.refreshCallback.value as AdapterFactory)
            adHost.bannerAd = bannerAd
            val adView = bannerAd.getView(activity)
            adHost.adView = adView
            if (container != null) {
                (container.payload as BannerContainer).addView(adView)
            }
        }
    }
}
