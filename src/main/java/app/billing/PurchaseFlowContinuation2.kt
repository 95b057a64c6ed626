/*
 * Starts the subscription flow from the activity, using an empty product id when null.
 */
package app.billing

import android.app.Activity

internal suspend fun BillingManager.purchaseFlowContinuation2(
    activity: Activity,
    productId: String?,
    source: String
) {
    subscribe(activity, productId.orEmpty(), source)
}
