/*
 * Loads cached products with a 15-second timeout, drops purchases whose matched entitlement id is
 * a credit or pack id, passes the rest to the entitlement manager with fromSource, then emits
 * false on the loading flag.
 */
package app.billing

import app.core.utils.getFirstProductId
import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.processPurchases(purchases: List<Purchase>?) {
    val cachedProducts =
        skuDetailsRepo.loadProductsWithTimeout(15000L)
    // Handle purchased items; credit and pack purchases are left out
    entitlementManager
        .processPurchaseList(
            purchases?.filterTo(mutableListOf<Purchase>()) { purchase ->
                val productId = cachedProducts.firstOrNull {
                    it.sku == purchase.getFirstProductId()
                }?.entitlementId.orEmpty()
                // matchEntire needs the whole id to match, so credit_12 is dropped but credit_12x
                // is kept, as is a purchase with no cached product, whose id is empty.
                !("credit_(\\d+)".toRegex().matchEntire(productId) != null
                        || "pack_(\\d+)".toRegex().matchEntire(productId) != null)
            }, cachedProducts, fromSource
        )

    uiHelper.loading.emit(false)
}
