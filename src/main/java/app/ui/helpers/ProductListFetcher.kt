/*
 * Records the manager's init duration, then loads products with a 15-second timeout.
 */
package app.ui.helpers

suspend fun fetchProductList() {
    VipManager.manager.measureInitDuration()
    val timeout = 15_000L
    VipManager.manager.skuDetailsRepo.loadProductsWithTimeout(timeout)
}
