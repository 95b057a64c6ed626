/*
 * Asks the ad SDK's current consent manager to show its consent form over this activity.
 */
package app.main

import app.ads10.AdSdkManager
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

internal suspend fun MainActivity.adDelayCoroutine() {
    AdSdkManager.adEnvironment.value.consentMgr.value.showConsentForm(this, 10_000L)
}
