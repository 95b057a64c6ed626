package app.download8

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManager
import app.config.PurchaseConfig
import app.purchasestate.EventTracker
import com.android.billingclient.api.Purchase
import com.synerix.android.appcontext.AppContextHolder
import iapstub.ReceiptServerStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumEntry

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadMoreGateTest {
    private val server = ReceiptServerStub()

    @After
    fun tearDown() = server.close()

    @Test
    fun loadMoreAsksANonVipUserToUpgrade() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        BillingManager.config = PurchaseConfig(
            appId = "pinsaver", packageName = "pin.pinterest.video.downloader.forpinterest.pinsaver",
            appName = "pinsaver", versionName = "1.0", authConfig = "test", iapDeviceId = "device",
            appKey = "test-only-signing-value", eventReporter = NoTracker, baseUrl = server.baseUrl,
        )
        val manager = BillingManager()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = ArrayList<Boolean>()

        manager.requestPremium(activity, PremiumEntry.loadMore) { results.add(it) }

        val asked = shadowOf(activity).nextStartedActivity
        assertEquals("com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity", asked.component!!.className)
        assertEquals("loadMore", asked.getStringExtra("key_page_from"))
        assertTrue(results.isEmpty())
    }

    private object NoTracker : EventTracker {
        override fun logVipEvent(event: String, params: android.os.Bundle) {}
        override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {}
        override fun onPerformProcessResult(vipResult: Map<String, Any?>) {}
        override fun logQueryResult(vipResult: Map<String, Any?>) {}
        override fun logDbUpdate(vipResult: Map<String, Any?>) {}
        override fun onMultiPurchases(purchases: List<Purchase>) {}
        override fun setUserProperty(key: String, value: String) {}
    }
}
