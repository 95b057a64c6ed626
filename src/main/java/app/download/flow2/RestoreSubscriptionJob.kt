/*
 * Handles a restore tap on the subscription screen. It may log the tap, then marks the activity
 * loaded and refreshes purchases. It then switches to the main thread to run either the completion
 * action or the failure action, chosen by the billing filter.
 */
package app.download.flow2

import app.analytics2.AnalyticsEvents
import app.billing.BillingManager
import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.RestoreSubscriptionJob(activity: SubsManagementActivity) {
    val appUtils = BillingManager.Companion
    // The restore click is logged only when the analytics kind is non-zero.
    if (AppServices.getRemoteConfigRepo().kind != 0) {
        AnalyticsEvents.logEvent("settings_subscription_restore_click")
    }
    activity.isLoaded = true
    // This runs before the filter check, so the check happens after the refresh.
    appUtils.getPurchaseManager().refreshAndHandle()
    val appUtils2 = BillingManager.Companion
    // The result is reported on the main thread.
    if (appUtils2.defaultFilter.isEnabled()) {
        withContext(Dispatchers.Main, RestoreCompleteAction(activity, null) as suspend CoroutineScope.() -> Any?)
    } else {
        withContext(Dispatchers.Main, RestoreFailedAction(2, null) as suspend CoroutineScope.() -> Any?)
    }
}
