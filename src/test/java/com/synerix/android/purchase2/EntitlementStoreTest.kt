package com.synerix.android.purchase2

import androidx.test.core.app.ApplicationProvider
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.db.dao.addOrAppendLocalEntitlement
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.days

// Temporary: the manifest's Application class is written by another part.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntitlementStoreTest {

    @Test
    fun serverRefreshKeepsLocalGrantAndExpiryEndsVip() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        val dao = PurchaseDatabase.entitlementDao
        PurchaseDatabase.instance.clearAllTables()

        dao.addOrAppendLocalEntitlement(duration = 1.days, userId = "u1", extendIfExists = true)
        dao.insert(
            EntitlementsBean(
                entitlementId = "premium", expiresDateMs = System.currentTimeMillis() + 86_400_000L,
                productIdentifier = "vip_month", originalTransactionId = "GPA.1", transactionId = "GPA.1",
                userId = "u1"
            )
        )
        // A server refresh replaces only the online rows.
        dao.deleteAllOnlineEntitlements()
        val kept = dao.getAllMaybeValidEntitlements()
        assertEquals(listOf("free-product"), kept.map { it.productIdentifier })
        assertTrue(EntitlementDataWrapper(kept).hasEntitlement())

        // Extending an unexpired grant adds to its expiry instead of restarting it.
        val before = kept.single().expiresDateMs
        dao.addOrAppendLocalEntitlement(duration = 1.days, userId = "u1", extendIfExists = true)
        assertEquals(before + 86_400_000L, dao.getByOriginOrderId("free-order")!!.expiresDateMs)

        // Once its time has passed the grant is confirmed expired and the user is no longer VIP.
        dao.confirmLocalEntitlementExpiration("free-order", before + 2 * 86_400_000L)
        val left = dao.getAllMaybeValidEntitlements()
        assertTrue(left.isEmpty())
        assertFalse(EntitlementDataWrapper(dao.getAllEntitlements()).hasEntitlement())
    }
}
