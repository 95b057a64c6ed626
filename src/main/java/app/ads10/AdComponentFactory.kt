package app.ads10

import ads.state.AdFormat
import app.billing.BillingManager
import app.consent.ConsentManager
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig

/**
 * The ad environment AdSdkManager sets up: the consent manager, the open/cold-start full-screen ad
 * config and the platform's show check.
 */
class AdComponentFactory {
    internal val consentMgr = lazy { ConsentManager() }
    internal val consentManager: ConsentManager get() = consentMgr.value

    /** AdFeatureFlags.fullScreenAdConfig once the platform is set up; null means no open ad. */
    var fullScreenAdConfig: () -> FullScreenAdConfig? = { null }

    /**
     * Whether a placement is blocked: the VIP check BaseAdManager.canShowAd makes first, until the
     * platform sets its full check (show beans, AdPolicy).
     */
    var showCheck: (unitId: String, format: AdFormat, placement: String) -> Boolean = { _, _, _ ->
        BillingManager.instance.isVip()
    }
}
