/*
 * Asks the manager's product repository to refresh its products, passing true.
 */
package app.ui.helpers

suspend fun refreshEntitlements() {
    VipManager.manager.skuDetailsRepo.refreshProducts(true)
}
