/*
 * Wraps the billing client for purchase work: querying in-app and subscription purchases,
 * acknowledging and consuming them, and starting the purchase flow. queryPurchases is the shared
 * query path, used by isPurchased and queryAllPurchases, and findLatestPurchase builds on
 * queryAllPurchases. Each step reports to the optional event tracker and to the logger from
 * getEventBus. consumePurchase uses a set of in-flight purchases to turn away a second consume of
 * the same purchase. launchPurchaseFlow is the only code here that changes the two public state
 * flows.
 */
package app.billing3

import android.app.Activity
import ads.config.ServiceLocator
import app.purchasestate.EventTracker
import app.billing.BillingClientManager
import app.billing.ConnectionState
import app.billing.util.CommonUtils
import app.core3.AppLogger
import androidx.core.os.bundleOf
import app.util2.AppUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles one-off purchase queries, acknowledgment, and consumption.
 */
class PurchaseManager(
    private val billingClientMgr: BillingClientManager,
    private val eventLogger: EventTracker?,
) {
    /**
     * Only an OK launch in launchPurchaseFlow sets this to true, and nothing in this class sets it
     * back to false.
     */
    val loading = MutableStateFlow(false)
    /**
     * Becomes Wait after an OK launch and Idle after a failed one.
     */
    val purchaseState = MutableStateFlow(ConnectionState.Idle)
    /**
     * Purchases whose consume call is still suspended, matched by Purchase equality, so a repeated
     * consume returns false until the first call finishes.
     */
    private val pendingTokens = HashSet<Purchase>()

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // A purchase that is already acknowledged returns before anything is logged or sent to the
        // billing client.
        if (purchase.isAcknowledged) return
        eventLogger?.logVipEvent(
            event = "gp_acknowledge_purchase",
            params =
                bundleOf(
                    *mapOf(
                        "productId" to (CommonUtils.fetchResultEntry(purchase) ?: ""),
                        "purchaseToken" to purchase.purchaseToken,
                        "orderId" to purchase.orderId,
                    ).toList().toTypedArray(),
                ),
        )
        val params =
            AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // Suspends until the billing client returns its result for this token.
        val result =
            billingClientMgr.billingClient.acknowledgePurchase(params)
        // The logged isAcknowledged value comes from the purchase object passed in, not from
        // result.
        eventLogger?.logVipEvent(
            event = "gp_acknowledge_purchase_result",
            params =
                bundleOf(
                    *mapOf(
                        "productId" to (CommonUtils.fetchResultEntry(purchase) ?: ""),
                        "purchaseToken" to purchase.purchaseToken,
                        "orderId" to purchase.orderId,
                        "code" to result.responseCode.toString(),
                        "isAcknowledged" to purchase.isAcknowledged.toString(),
                        "message" to AppUtils.describeDetails(result),
                    ).toList().toTypedArray(),
                ),
        )
        getEventBus()?.log { "acknowledgePurchase: result=$result, purchase=$purchase" }
    }

    suspend fun isPurchased(productId: String): Boolean {
        // Waits 3000 ms before querying, and a null from purchasesOrNull becomes an empty list, so
        // a failed query returns false.
        val purchases = CommonUtils.purchasesOrNull(queryPurchases("inapp", 3000)) ?: emptyList()
        // Takes the first purchase whose entry contains productId as a substring, so "coins" also
        // matches "coins_100". That purchase is then consumed, and the return value is whether the
        // consume succeeded.
        return purchases
            .firstOrNull { CommonUtils.fetchResultEntry(it)?.contains(productId) == true }
            ?.let { purchase ->
                consumePurchase(purchase)
            }
            ?: false
    }

    suspend fun consumePurchase(purchase: Purchase): Boolean {
        // Returns false if a consume of this same purchase is still in flight.
        if (purchase in pendingTokens) return false
        pendingTokens.add(purchase)
        val params =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val consumeResult =
            billingClientMgr.billingClient.consumePurchase(params)
        // The purchase is removed once the call returns, so a later consume of it can run again.
        pendingTokens.remove(purchase)
        getEventBus()?.log { "consumePurchase: purchase=$purchase, result=$consumeResult" }
        // Returns true only when the billing response counts as OK, and false for any other code.
        return AppUtils.isOkResponse(consumeResult.billingResult)
    }

    suspend fun queryAllPurchases(delayMs: Long): List<Purchase> {
        // The delay runs once here, so both queries below pass 0.
        billingClientMgr.delayAndLogDuration(delayMs)
        val inApp = CommonUtils.purchasesOrNull(queryPurchases("inapp", 0)) ?: emptyList()
        val subs = CommonUtils.purchasesOrNull(queryPurchases("subs", 0)) ?: emptyList()
        // Subscriptions come first in the list and in-app purchases follow, each group in the
        // order it was returned.
        return subs + inApp
    }

    /**
     * Returns the purchase with the highest purchaseTime, or null if both queries come back empty.
     */
    suspend fun findLatestPurchase(): Purchase? = queryAllPurchases(3000).maxByOrNull { it.purchaseTime }

    fun launchPurchaseFlow(
        activity: Activity,
        flowParams: BillingFlowParams,
    ) {
        val result = billingClientMgr.billingClient.launchBillingFlow(activity, flowParams)
        getEventBus()?.log { "launchBillingFlow: $result" }
        // On failure only purchaseState resets to Idle and loading keeps its value.
        if (AppUtils.isOkResponse(result)) {
            loading.value = true
            purchaseState.value = ConnectionState.Wait
        } else {
            purchaseState.value = ConnectionState.Idle
        }
    }

    /**
     * Logs the request, runs the query after delayMs, and logs either the error or the
     * per-purchase fields. The result is returned in either case, so callers must check its
     * response themselves.
     */
    suspend fun queryPurchases(
        productType: String,
        delayMs: Long,
    ): PurchasesResult {
        eventLogger?.logVipEvent(
            event = "gp_query_purchases",
            params = bundleOf(*mapOf("type" to productType).toList().toTypedArray()),
        )
        val params =
            QueryPurchasesParams
                .newBuilder()
                .setProductType(productType)
                .build()
        val queryResult = billingClientMgr.queryPurchases(params, delayMs)
        if (!AppUtils.isOkResponse(queryResult.billingResult)) {
            eventLogger?.onQueryPurchasesResult(
                mapOf(
                    "type" to productType,
                    "status" to "failed",
                    "message" to AppUtils.errorMessage(queryResult.billingResult),
                ),
            )
            getEventBus()?.log { "queryPurchases($productType) failed: ${queryResult.billingResult}" }
        } else {
            // Each field joins one value per purchase in list order, so two purchases give size
            // "2" and orderIds such as "A,B". A null orderId becomes an empty segment.
            eventLogger?.onQueryPurchasesResult(
                mapOf(
                    "type" to productType,
                    "status" to "success",
                    "size" to queryResult.purchasesList.size.toString(),
                    "orderIds" to queryResult.purchasesList.joinToString(",") { it.orderId.orEmpty() },
                    "purchaseTimes" to queryResult.purchasesList.joinToString(",") { it.purchaseTime.toString() },
                    "purchaseState" to queryResult.purchasesList.joinToString(",") { it.purchaseState.toString() },
                    "productIds" to queryResult.purchasesList.joinToString(",") { CommonUtils.fetchResultEntry(it).orEmpty() },
                    "autoRenewing" to queryResult.purchasesList.joinToString(",") { it.isAutoRenewing.toString() },
                ),
            )
            getEventBus()?.log { "queryPurchases($productType): ${queryResult.purchasesList.size} purchases" }
        }
        return queryResult
    }

    companion object {
        /**
         * Reads ServiceLocator.purchaseLogger on each call, and when it is null the log lambdas
         * above are skipped.
         */
        @JvmStatic
        fun getEventBus(): AppLogger? = ServiceLocator.purchaseLogger
    }
}
