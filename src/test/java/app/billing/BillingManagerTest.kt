package app.billing

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.adremoval.AdRemoval
import app.config.PurchaseConfig
import app.ui.helpers.VipManager
import billing.BillingStates
import app.purchasestate.EventTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import iapstub.ReceiptServerStub
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

// Temporary: the manifest's Application class is written by another part.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {

    private class RecordingTracker : EventTracker {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val dbUpdates: MutableList<Map<String, Any?>> = Collections.synchronizedList(mutableListOf())
        override fun logVipEvent(event: String, params: Bundle) { events.add(event) }
        override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {}
        override fun onPerformProcessResult(vipResult: Map<String, Any?>) {}
        override fun logQueryResult(vipResult: Map<String, Any?>) {}
        override fun logDbUpdate(vipResult: Map<String, Any?>) { dbUpdates.add(vipResult) }
        override fun onMultiPurchases(purchases: List<Purchase>) {}
        override fun setUserProperty(key: String, value: String) {}
    }

    private lateinit var server: ReceiptServerStub
    private val tracker = RecordingTracker()
    private lateinit var manager: BillingManager

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        PurchaseDatabase.instance.clearAllTables()
        server = ReceiptServerStub()
        BillingManager.config = PurchaseConfig(
            appId = "pinsaver", packageName = "pin.pinterest.video.downloader.forpinterest.pinsaver",
            appName = "pinsaver", versionName = "1.0", authConfig = "test", iapDeviceId = "device",
            appKey = "test-only-signing-value", eventReporter = tracker, baseUrl = server.baseUrl,
        )
        manager = BillingManager()
    }

    @After
    fun tearDown() {
        server.close()
        // The app's own manager lives for the whole run: a test that made it VIP must not leave
        // later test classes with a VIP user.
        VipManager.manager.premiumData.value = null
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
    }

    /** The store's answer for the monthly product (there is no Play Store to ask here). */
    private fun storeProducts() = listOf(
        SkuDetailsWrapper(
            SkuDetails(
                """{"productId":"vip_month","type":"subs","price":"$4.99","price_amount_micros":4990000,""" +
                    """"price_currency_code":"USD","subscriptionPeriod":"P1M","title":"VIP"}"""
            ),
            offeringId = "default", entitlementId = "premium"
        )
    )

    private fun storePurchase() = Purchase(
        """{"orderId":"GPA.1","packageName":"pin.pinterest.video.downloader.forpinterest.pinsaver",""" +
            """"productId":"vip_month","purchaseTime":${System.currentTimeMillis()},"purchaseState":0,""" +
            """"purchaseToken":"token-1","obfuscatedAccountId":"user-1","acknowledged":false}""",
        "signature"
    )

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun startRefreshAndRestoreFindNoEntitlement() {
        runBlocking { manager.initialize() }
        runBlocking { manager.refreshAndHandle() }

        assertTrue(server.requests.contains("/entitlements"))
        assertEquals(EntitlementState.NonVip, manager.entitlementState.value)
        assertTrue(PurchaseDatabase.entitlementDao.getAllEntitlements().isEmpty())
    }

    @Test
    fun paidPurchaseIsStoredAndMakesVip() {
        server.grant(
            "token-1",
            JSONObject()
                .put("entitlement_id", "premium").put("product_identifier", "vip_month")
                .put("purchase_date_ms", System.currentTimeMillis())
                .put("expires_date_ms", System.currentTimeMillis() + 30L * 86_400_000L)
                .put("original_transaction_id", "GPA.1").put("transaction_id", "GPA.1")
                .put("user_id", "user-1")
        )
        // The app's own manager, the one the VIP gates read.
        val manager = VipManager.manager
        manager.skuDetailsRepo.productsFlow.value = storeProducts()
        assertFalse(BillingManager.instance.isVip())

        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(storePurchase()))

        waitFor("VIP") { manager.entitlementState.value == EntitlementState.Vip }
        assertEquals(listOf("vip_month"), PurchaseDatabase.entitlementDao.getAllEntitlements().map { it.productIdentifier })
        assertTrue(tracker.events.contains("vip_subscribe_succeed"))
        assertTrue(BillingManager.instance.isVip())
        assertTrue(AdRemoval.isPurchased())
        assertTrue(runBlocking { BillingStates.isVipFlow().first() })
    }

    @Test
    fun unpaidReceiptStoresNothingAndUserStaysNonVip() {
        manager.skuDetailsRepo.productsFlow.value = storeProducts()

        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(storePurchase()))

        waitFor("purchase processed") { manager.entitlementState.value != EntitlementState.Unset }
        assertTrue(server.requests.contains("/receipts"))
        assertTrue(tracker.dbUpdates.any { it["from"] == "processPurchaseList" })
        assertTrue(PurchaseDatabase.entitlementDao.getAllEntitlements().isEmpty())
        assertEquals(EntitlementState.NonVip, manager.entitlementState.value)
        assertFalse(tracker.events.contains("vip_subscribe_succeed"))
    }

    @Test
    fun pendingPurchaseIsNotSentToTheServer() {
        manager.skuDetailsRepo.productsFlow.value = storeProducts()
        val pending = Purchase(storePurchase().originalJson.replace("\"purchaseState\":0", "\"purchaseState\":4"), "signature")

        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(pending))

        waitFor("purchase processed") { manager.entitlementState.value != EntitlementState.Unset }
        assertFalse(server.requests.contains("/receipts"))
        assertTrue(PurchaseDatabase.entitlementDao.getAllEntitlements().isEmpty())
    }

    @Test
    fun failedRefreshKeepsStoredEntitlements() {
        PurchaseDatabase.entitlementDao.insert(
            EntitlementsBean(
                entitlementId = "premium", expiresDateMs = System.currentTimeMillis() + 86_400_000L,
                productIdentifier = "vip_month", originalTransactionId = "GPA.1", transactionId = "GPA.1",
                userId = "user-1"
            )
        )
        server.close()

        runBlocking { manager.refreshAndHandle() }

        assertEquals(listOf("GPA.1"), PurchaseDatabase.entitlementDao.getAllEntitlements().map { it.originalTransactionId })
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun purchaseAttemptWithoutStoreEndsUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.skuDetailsRepo.productsFlow.value = storeProducts()

        val job = GlobalScope.launch(Dispatchers.IO) { manager.subscribe(activity, "vip_month", "home") }
        // Without a Play Store the client answers the flow with a failure, as a store does for an
        // unpaid attempt.
        waitFor("store answer") { job.isCompleted && tracker.events.contains("vip_subscribe_failed") }

        assertTrue(tracker.events.contains("vip_subscribe"))
        assertEquals(ConnectionState.Updated, manager.uiHelper.purchaseState.value)
        assertFalse(manager.uiHelper.loading.value)
        assertFalse(manager.entitlementState.value == EntitlementState.Vip)
    }
}
