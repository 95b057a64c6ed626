/*
 * Turns a billing purchase of a credit product into granted credits. It parses the count from the
 * product's entitlement id and records the purchase with the entitlement manager. It then reports
 * the purchase in the background, and consumes it and notifies the caller only if the report
 * succeeds.
 */
package purchase

import app.purchase.sync.PurchaseUserSync

import app.billing3.PurchaseManager

import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager

import ads.config.ServiceLocator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.core3.AppLogger

import app.ads.notify.AdEventNotifier

import purchase.billing.ProductRepository

import app.util2.AppUtils

import java.util.regex.Pattern

class CreditPurchaseHandler(val purchaseMgr: PurchaseManager, val purchaseAccountMgr: PurchaseUserSync, productMgr: ProductRepository, val entitlementManager: EntitlementManager, val workScope: CoroutineScope, val eventLog: AdEventNotifier) {

    val processingFlag = MutableStateFlow(false)

    suspend fun handleCreditPurchase(products: List<SkuDetailsWrapper>, sku: String, purchase: Purchase, purchaseAccountId: String?, callback: (Int) -> Unit) {
        // An sku missing from products ends the call silently: nothing is logged and callback is
        // never invoked.
        val product = products.firstOrNull { it.sku == sku } ?: return
        val entitlementId = product.entitlementId
        // Credits come from an entitlement id of the form credit_<n> or pack_<n>
        val rawCredit = run {
            // matches() needs the whole id to fit, so credit_50 gives 50, while credit_50x or a
            // count too big for Int gives 0.
            val m = Pattern.compile("credit_(\\d+)").matcher(entitlementId)
            if (m.matches()) m.group(1)?.toIntOrNull() ?: 0 else 0
        }
        // Zero from the credit pattern falls through to the pack pattern, where pack_10 gives 10;
        // an id fitting neither leaves creditInfo null.
        val creditInfo = rawCredit.takeIf { it > 0 }?.let { value ->
            ProductCreditInfo(entitlementId, value)
        } ?: run {
            val m = Pattern.compile("pack_(\\d+)").matcher(entitlementId)
            val value = if (m.matches()) m.group(1)?.toIntOrNull() ?: 0 else 0
            if (value > 0) ProductCreditInfo(entitlementId, value) else null
        }
        if (creditInfo == null) {
            val logger = ServiceLocator.logger.value as AppLogger?
            if (logger != null) {
                logger.error { "Not a valid credit product: $product, can not buy!" }
            }
            return
        }

        val entitlements = entitlementManager.processPurchase(purchase, products, purchaseAccountId)
        val mapped = entitlements.firstOrNull { it.productIdentifier == sku }

        val requestLogger = ServiceLocator.logger.value as AppLogger?
        if (requestLogger != null) {
            requestLogger.info {
                "Purchase product: $sku, ${creditInfo}, mapped=[$mapped]"
            }
        }

        val orderId = purchase.b() ?: ""
        // The account id read from the purchase wins; the synced user id is resolved only when
        // that is null.
        val accountId = AppUtils.getObfuscatedAccountId(purchase) ?: purchaseAccountMgr.resolveUserId()

        val credits = creditInfo.credits
        // launch returns at once, so this function finishes before the report is made; callback
        // runs later on workScope.
        workScope.launch {
            // The purchase is consumed only after it was reported
            if (credits > 0 && eventLog.reportPurchase(accountId, orderId, credits)) {
                purchaseMgr.consumePurchase(purchase)
                callback.invoke(credits)
                return@launch
            }

            // A failed report leaves the purchase unconsumed and callback uncalled.
            val skipLogger = ServiceLocator.logger.value as AppLogger?
            if (skipLogger != null) {
                skipLogger.warn {
                    "Purchase not reported, skip consume: [$sku], credits=$credits"
                }
            }
        }
    }
}
