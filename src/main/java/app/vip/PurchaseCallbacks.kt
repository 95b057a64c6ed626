/*
 * Dispatches PurchaseActivity callbacks by type: analytics logging, launching a purchase,
 * reporting restore failures and updating the loading state. Each branch casts arg to the type it
 * expects.
 */
package app.vip

import app.analytics2.AnalyticsTracker
import app.billing.ServiceState
import app.toast.ToastHelper
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class PurchaseCallbacks(
    private val activity: PurchaseActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // A non-String arg throws ClassCastException here. The same applies to the casts
                // in the other branches.
                val event = arg as String
                // The two named popup events prefix the source page, so fromPage "home" becomes
                // "festival_dialog_home" or "purchase_retain_home". Other events pass fromPage
                // unchanged.
                val from = when (event) {
                    "holiday_offers_view" -> "festival_dialog_${activity.fromPage}"
                    "exit_retention_popup_view" -> "purchase_retain_${activity.fromPage}"
                    else -> activity.fromPage
                }
                AnalyticsTracker.logEvent(event, mapOf("from" to from))
            }

            // The received String is used as the product to purchase, with an empty second
            // argument.
            1 -> activity.launchPurchase(arg as String, "")

            2 -> {
                val serviceState = arg as ServiceState
                // Only FAILURE shows the restore-failed toast; every other state is ignored.
                if (serviceState == ServiceState.FAILURE) {
                    ToastHelper.show(activity.getText(R.string.restored_failed), 0)
                }
            }

            else -> {
                val purchased = arg as Boolean
                // Loading stays on while purchased is false and turns off once it is true.
                activity.viewModel.loadingState.value = !purchased
            }
        }
    }
}
