package app.purchasestate

import android.os.Bundle
import androidx.core.os.bundleOf
import com.android.billingclient.api.Purchase

/**
 * Receives the purchase module's analytics events (billing setup, queries, receipts, database
 * writes).
 */
interface EventTracker {
    fun logVipEvent(event: String, params: Bundle)

    fun logVipEvent(event: String, params: Map<String, Any?>) =
        logVipEvent(event, bundleOf(*params.toList().toTypedArray()))

    fun logEvent(name: String, params: Bundle) = logVipEvent(name, params)

    fun onQueryPurchasesResult(vipResult: Map<String, Any?>)

    fun onPerformProcessResult(vipResult: Map<String, Any?>)

    fun logQueryResult(vipResult: Map<String, Any?>)

    fun logDbUpdate(vipResult: Map<String, Any?>)

    fun onMultiPurchases(purchases: List<Purchase>)

    fun setUserProperty(key: String, value: String)
}
