/*
 * Suspending BillingManager extension that only calls fetchInstallReferrer on the lazily created
 * value of disconnectLazy.
 */
package app.billing

internal suspend fun BillingManager.awaitReady() {
    disconnectLazy.value.fetchInstallReferrer()
}
