package app.purchasestate

import app.billing3.PurchaseManager
import ads.config.ServiceLocator
import com.synerix.android.purchase2.analytics.PurchaseStateSnapshot
import com.synerix.android.purchase2.data.db.PurchaseDatabase

/**
 * Collects a snapshot of the user's purchase state
 * from billing and the local database.
 */
class PurchaseStateCollector(
    private val purchaseMgr: PurchaseManager
) {
    // Each list in the snapshot is capped at 30 entries.
    suspend fun collectSnapshot(): PurchaseStateSnapshot {
        // Lists are fully loaded and then cut, so the cap bounds snapshot and log size, not query
        // cost.
        val billingPurchases = purchaseMgr.queryAllPurchases(1000L).take(30)
        val entitlements = PurchaseDatabase.entitlementDao.getAllEntitlements().take(30)
        val historyRecords = PurchaseDatabase.purchaseHistoryRecordDao.getAll().take(30)
        return PurchaseStateSnapshot(
            billingPurchases,
            entitlements,
            historyRecords
        )
    }

    /**
     * Collects a snapshot and writes it to the purchase logger, if one is set.
     * Failures are ignored.
     */
    suspend fun reportSnapshot() {
        // The snapshot is built even when no logger is set, so all three queries still run.
        runCatching {
            val snapshotText = collectSnapshot().toString()
            ServiceLocator.purchaseLogger?.debug { "reportSnapshotByLogger:\n$snapshotText" }
        }
    }
}
