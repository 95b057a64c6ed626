/*
 * Collects the purchase manager's premium data and passes each value to an event collector built
 * from the activity and code 12.
 */
package app.download.flow2

import app.billing.BillingManager
import app.ui.actions.EventDispatchCollector
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveSubscriptionsJob(activity: SubsManagementActivity) {
    BillingManager.Companion.getPurchaseManager().premiumData.collect(EventDispatchCollector(activity, 12))
}
