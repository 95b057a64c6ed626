/*
 * Verifies Google Play purchases through a server receipt check and turns them into entitlement
 * beans. processPurchaseList starts one async job per purchase, but each goes through
 * processPurchase, which holds the instance's mutex, so handlePurchase runs for one purchase at a
 * time and any exception becomes a logged error with an empty result. handlePurchase requires a
 * purchased state and a known SKU, logs analytics events, asks the receipt checker to confirm,
 * acknowledges unacknowledged purchases, rewrites the returned entitlements and logs whether one
 * matched the SKU.
 */
package app.billing

import ads.config.ServiceLocator
import app.billing2.EntitlementRewriter
import app.billing3.PurchaseManager
import app.core.utils.getFirstProductId
import app.core.utils.getObfuscatedAccountId
import app.purchasestate.EventTracker
import app.purchase.sync.PurchaseUserSync
import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.repo.ServerReceiptChecker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PurchaseProcessor(
    private val purchaseMgr: PurchaseManager,
    private val purchaseAccountMgr: PurchaseUserSync,
    private val receiptChecker: ServerReceiptChecker,
    private val eventTracker: EventTracker?,
    private val entitlementRewriter: EntitlementRewriter,
) {
    /**
     * Created on first use; Mutex is not reentrant, so code inside the locked block must not call
     * processPurchase again or it would suspend forever.
     */
    private val lock by lazy { Mutex() }

    suspend fun processPurchase(
        purchase: Purchase,
        skuDetailsList: List<SkuDetailsWrapper>,
        from: String
    ): List<EntitlementsBean> {
        return lock.withLock {
            // Catches the check failures in handlePurchase (no product id, not purchased) as well
            // as errors from the receipt checker or acknowledgement.
            val result = kotlin.runCatching {
                handlePurchase(purchase, skuDetailsList, from)
            }.getOrElse { e ->
                ServiceLocator.purchaseLogger?.error(e) { "Failed to process purchase" }
                emptyList()
            }
            result
        }
    }

    suspend fun processPurchaseList(
        purchases: List<Purchase>,
        skuDetailsList: List<SkuDetailsWrapper>,
        from: String
    ): List<EntitlementsBean> = coroutineScope {
        // The async jobs only overlap while waiting for the lock; results keep input order, e.g.
        // purchases yielding [a] and [b, c] give [a, b, c].
        purchases.map { purchase ->
            async { processPurchase(purchase, skuDetailsList, from) }
        }.awaitAll().flatten()
    }

    private suspend fun handlePurchase(
        purchase: Purchase,
        skuDetailsList: List<SkuDetailsWrapper>,
        from: String
    ): List<EntitlementsBean> {
        // The thrown IllegalStateException carries this message and is caught and logged by
        // processPurchase.
        val productId = checkNotNull(purchase.getFirstProductId()) {
            "No product id found in purchase($purchase)"
        }
        // Pending or unspecified purchases throw here; the lambda only builds the message, and a
        // state value not listed, say 5, is shown as PurchaseState_5.
        check(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val stateName = when (val state = purchase.purchaseState) {
                Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
                Purchase.PurchaseState.PURCHASED -> "PURCHASED"
                Purchase.PurchaseState.PENDING -> "PENDING"
                else -> "PurchaseState_$state"
            }
            "Not purchased: $stateName($purchase)"
        }

        // Only the first wrapper whose sku equals the purchase's first product id is used; with no
        // match it logs and returns no beans without calling the server.
        val wrapper = skuDetailsList.firstOrNull {
            it.sku == productId
        } ?: run {
            ServiceLocator.purchaseLogger?.log { "Product not found: purchase($productId)" }
            return emptyList()
        }

        val isAcknowledged = purchase.isAcknowledged
        // Unacknowledged purchases get this event before server verification; the later branch
        // logs acknowledged ones as restores instead.
        if (!isAcknowledged && eventTracker != null) {
            val orderId = purchase.orderId.orEmpty()
            val userId = purchase.accountIdentifiers?.obfuscatedAccountId.orEmpty()
            eventTracker.logVipEvent(
                "vip_subscribe_succeed_gp",
                mapOf(
                    "from" to from,
                    "product_id" to productId,
                    "order_id" to orderId,
                    "user_id" to userId
                )
            )
        }

        val purchaseToken = purchase.purchaseToken
        // Fall back to the account's user id when the purchase carries none
        val obfuscatedAccountId = purchase.getObfuscatedAccountId()?.takeIf { it.isNotEmpty() }
            ?: purchaseAccountMgr.resolveUserId()
        // Gets the acknowledgement state read above, not a fresh one; a null result ends with no
        // beans.
        val res = receiptChecker.check(
            purchaseToken,
            obfuscatedAccountId,
            wrapper,
            isAcknowledged,
            from
        ) ?: return emptyList()

        // An unconfirmed receipt returns early, skipping acknowledgement and the success events.
        if (!res.receiptConfirmed) return emptyList()

        // Acknowledgement happens only after the receipt is confirmed, so an unconfirmed purchase
        // stays unacknowledged.
        if (!purchase.isAcknowledged) {
            purchaseMgr.acknowledgePurchase(purchase)
        }

        // Every bean in the response is rewritten, not only the matched one; null data or
        // entitlements give an empty list.
        val allBeansForUser = res.data?.entitlements.orEmpty().map { bean ->
            entitlementRewriter.applyRules(bean)
        }

        // Compares the rewritten productIdentifier with the wrapper's sku and also requires
        // isValid(); the first such bean decides which event is logged.
        val matchedBean = allBeansForUser.firstOrNull {
            it.productIdentifier == wrapper.sku && it.isValid()
        }

        if (matchedBean != null) {
            val matchedProductId = matchedBean.productIdentifier
            if (matchedProductId != null) {
                // Uses the state captured before acknowledging, so a purchase acknowledged just
                // above still counts as a new subscription, not a restore.
                if (isAcknowledged) {
                    if (eventTracker != null) {
                        eventTracker.logVipEvent(
                            "vip_restore_success", mapOf(
                                "from" to from,
                                "product_id" to matchedProductId
                            )
                        )
                    }
                } else {
                    if (eventTracker != null) {
                        // Prefers the server's originalTransactionId; an empty one falls back to
                        // the Play order id, and a null order id to an empty string.
                        val orderId = matchedBean.originalTransactionId.takeIf { o -> o.isNotEmpty() }
                            ?: purchase.orderId.orEmpty()
                        eventTracker.logVipEvent(
                            "vip_subscribe_succeed",
                            mapOf(
                                "from" to from,
                                "product_id" to matchedProductId,
                                "order_id" to orderId,
                                "user_id" to matchedBean.userId
                            )
                        )
                    }
                }
            }

            ServiceLocator.purchaseLogger?.log { "Activated: $matchedBean" }
        } else {
            ServiceLocator.purchaseLogger?.log { "Entitlement not activated: $wrapper" }
        }

        // All rewritten beans are returned even when none matched, so callers may get beans for
        // other products or invalid ones.
        return allBeansForUser
    }
}
