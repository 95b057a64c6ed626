/*
 * Asks the current ad environment's consent manager to show its consent form over the splash
 * activity, suspending until that call returns.
 */
package app.startup2

import app.ads10.AdComponentFactory
import app.ads10.AdSdkManager
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity

public class SplashAdDelayJob(public val activity: SplashActivity) {
    public suspend fun run() {
        val cs = (AdSdkManager.adEnvironment.value as AdComponentFactory).consentManager
        cs.showConsentForm(activity, 3000L)
    }
}
