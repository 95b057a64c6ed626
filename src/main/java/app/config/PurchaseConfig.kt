package app.config

import app.billing2.Rule
import app.purchasestate.EventTracker

/**
 * What the purchase module needs to know about the app: its identity towards the purchase server,
 * the server's address, extra rewrite rules and where its events go. Set once at app start as
 * BillingManager.config.
 */
class PurchaseConfig(
    val appId: String,
    val packageName: String,
    val appName: String,
    val versionName: String,
    val authConfig: String,
    val iapDeviceId: String,
    val appKey: String,
    val eventReporter: EventTracker,
    /** The purchase server; null means the release server. */
    val baseUrl: String? = null,
    val productLookup: List<Rule> = emptyList(),
    private val receiptParams: Map<String, Any?> = emptyMap(),
) {
    fun extraReceiptParams(): Map<String, Any?> = receiptParams
}
