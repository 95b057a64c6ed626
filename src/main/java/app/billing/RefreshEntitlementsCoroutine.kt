package app.billing

/**
 * Passes 10 to the retrying refresh, then gives its result to handleSkuFetch.
 */
internal suspend fun BillingManager.refreshEntitlements() {
    entitlementManager
        .refreshEntitlementsWithRetry(10).let {
            // Fails when the config was never initialized
            BillingManager.config
            handleSkuFetch(it)
        }
}
