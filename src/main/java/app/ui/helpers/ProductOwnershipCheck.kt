/*
 * Loads products, and for an in-app SKU checks whether it was purchased, then passes the result to
 * the pending callback on the main thread.
 */
package app.ui.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkProductOwnership(sku: String) {
    val timeout = 15_000L
    // Returns with no callback when no loaded product matches the SKU or the match isn't in-app.
    VipManager.manager.skuDetailsRepo.loadProductsWithTimeout(timeout)
        .find { it.sku == sku && it.isInAppProduct() } ?: return

    val owned = VipManager.manager.uiHelper.isPurchased(sku)
    VipManager.logger.debug { "product $sku owned: $owned" }
    withContext(Dispatchers.Main) {
        VipManager.pendingCallback?.invoke(owned)
    }
}
