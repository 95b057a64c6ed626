package app.ads10

import android.app.Application
import ads3.OpenAdManager
import app.ads2.AdsProvider
import app.ads3.AdNetwork
import app.ads9.AdFeatureFlags
import app.config3.ProviderHolder
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the ad SDK once per process. Ads are set up only after the consent flow lets the app
 * request them (ConsentManager.requestConsent waits until the consent form has been settled).
 */
object AdSdkManager {
    val adEnvironment = lazy { AdComponentFactory() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var launched = false

    /** Builds the ad environment before its settings are read. */
    fun prepare() {
        adEnvironment.value
    }

    fun launchAdSdkInit(app: Application) {
        // Splash and main screen both call this; only the first call starts the SDK.
        if (launched) return
        launched = true
        prepare()
        // The platform asks for consent first and starts its SDK only when ads may be requested.
        val platform = AdsProvider(ProviderHolder(0), adEnvironment.value)
        OpenAdManager.adRepository = platform
        // The app's analytics hear the platform's ad events (show counts and cooling, ad value).
        platform.registerDefaultListener()
        adEnvironment.value.showCheck = { unitId, format, placement -> platform.canShowAd(unitId, format, placement, true) }
        adEnvironment.value.fullScreenAdConfig = { AdFeatureFlags.fullScreenAdConfig.value as FullScreenAdConfig? }
        scope.launch {
            OpenAdManager.initialize(app) { AdManager.onSdkReady(app, AdNetwork.TradPlus) }
        }
    }
}
