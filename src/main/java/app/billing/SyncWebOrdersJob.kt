/*
 * Suspends while the entitlement manager syncs web-order entitlements, and returns nothing.
 */
package app.billing

suspend fun SyncWebOrdersJob(repository: BillingManager) {
    repository.entitlementManager.syncWebOrderEntitlements()
}
