/*
 * Plugs into the shared app-open base class by supplying two config-specific steps. One returns
 * the bid response from the mediation configuration. The other copies a non-empty watermark into
 * the ad's AdConfig. The constructor passes the load callback and initializer straight to the base
 * class.
 */
package ads.vungle

import app.ads.rtb.AppOpenAdAdapterBase
import app.ads.vungle.VungleInitializer
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.vungle.ads.AdConfig

internal class VungleAppOpenAd(
    appOpenAdListener: MediationAdLoadCallback<MediationAppOpenAd, MediationInterstitialAdCallback>,
    initializer: VungleInitializer,
) : AppOpenAdAdapterBase(appOpenAdListener, initializer) {
    override fun getBidResponse(appOpenAdConfiguration: MediationAppOpenAdConfiguration): String {
        return appOpenAdConfiguration.bidResponse
    }

    /**
     * Changes the given AdConfig in place; an empty watermark leaves it unchanged.
     */
    override fun applyWatermark(
        adConfig: AdConfig,
        appOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {
        val watermark = appOpenAdConfiguration.watermark
        if (watermark.isNotEmpty()) {
            adConfig.setWatermark(watermark)
        }
    }
}
