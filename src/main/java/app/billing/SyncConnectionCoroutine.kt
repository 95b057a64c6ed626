/*
 * Syncing the connection only calls refreshProducts(false) on the SKU details repository.
 */
package app.billing

internal suspend fun BillingManager.syncConnection() {
    skuDetailsRepo.refreshProducts(false)
}
