/*
 * On reconnect only calls refreshProducts(false) on the SKU details repository.
 */
package app.billing

internal suspend fun BillingManager.reconnect() {
    skuDetailsRepo.refreshProducts(false)
}
