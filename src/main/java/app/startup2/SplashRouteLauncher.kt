/*
 * Sends the splash screen onward after a delay by copying the launch intent's extras into a new
 * bundle, marking push-style actions and the ad-delay flag, and tagging the splash scene. The
 * subscription status picks the route: status 1 opens the purchase screen, and anything else opens
 * the main screen with the original data URI. Both branches record the choice with the window
 * gate, store the home scene in the bundle and finish the splash activity.
 */
package app.startup2

import android.os.Bundle
import app.ads10.AdManager
import app.image.AppHelpers
import app.window.WindowShowGate
import app.experiment.ExperimentKey
import app.download.ui.ComposeHelpers
import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity
import kotlinx.coroutines.delay
import launcher.createMainIntent

suspend fun launchSplashRoute(
    delayMillis: Long,
    activity: SplashActivity,
    showAdDelay: Boolean,
) {
    delay(delayMillis)
    // Copying keeps the additions below out of the activity's own intent extras; with no extras
    // the bundle starts empty.
    val bundle = Bundle(activity.intent.extras ?: Bundle())
    val action = activity.intent.extras?.getString("action") ?: ""
    if (action == "open_url"
        || action == "download_url"
        || action == "open_feed"
        || action == "open_activity"
    ) {
        // Only these four actions get the fcm_key marker; a missing action reads as empty and gets
        // none.
        bundle.putInt("fcm_key", 539035696)
    }
    if (showAdDelay) bundle.putBoolean("key_delay_show_ad", true)
    bundle.putString("key_splash_scene", activity.source)

    val vipStatus = AppHelpers.checkSubscriptionStatus()
    AppServices.getAnalytics().logEventWithParams(
        "splash_vip_check",
        ComposeHelpers.toBundle("data" to vipStatus.toString())
    )
    // The loaded cold-start ad shows now, before the next screen, unless its config holds it for the
    // purchase screen's close (AdManager.showDelayedAd).
    if (showAdDelay && !(AdManager.isDelayShowAd() && vipStatus == 1)) AdManager.showColdStartAd(activity)
    if (vipStatus == 1) {
        WindowShowGate.recordShow(ExperimentKey.SUBSCRIPTION_LAUNCH)
        activity.putHomeScene(bundle, true)
        AppHelpers.startPurchaseActivity(
            activity,
            "splash",
            bundle,
            activity.intent?.data,
        )
        activity.finish()
    } else {
        WindowShowGate.recordBlock(ExperimentKey.SUBSCRIPTION_LAUNCH)
        val mainIntent = createMainIntent(activity, null)
        activity.putHomeScene(bundle, false)
        mainIntent.putExtras(bundle)
        val data = activity.intent.data
        if (data != null) {
            mainIntent.data = data
        }
        activity.startActivity(mainIntent)
        // Zero resources turn off the transition animation into the main screen.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }
}
