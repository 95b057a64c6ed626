/*
 * Returns whatever the purchase repository's fetch of all user ids yields for the argument 5.
 */
package app.billing

suspend fun LoadPurchaseInfoJob(repository: BillingManager): Any? {
    return repository.purchaseRepo.fetchAllUserIds(5)
}
