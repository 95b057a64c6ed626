package app.ads10

import android.app.Application
import app.ads3.AdNetwork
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
        scope.launch {
            if (adEnvironment.value.consentManager.requestConsent()) {
                AdManager.onSdkReady(app, AdNetwork.TradPlus)
            }
        }
    }
}
