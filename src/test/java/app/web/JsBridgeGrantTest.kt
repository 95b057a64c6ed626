package app.web

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManager
import app.config.PurchaseConfig
import app.purchasestate.EventTracker
import com.android.billingclient.api.Purchase
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

// Its own sandbox (class loader): the grant makes the app-wide VIP manager VIP, which the billing
// tests must not inherit.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.web"])
class JsBridgeGrantTest {

    private fun open(link: String): SimpleWebActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebActivity::class.java)
            .putExtra("link_url", link).putExtra("from", "test")
        return Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
    }

    private fun webView(activity: SimpleWebActivity) =
        activity.findViewById<FrameLayout>(R.id.webContainer)!!.getChildAt(0) as WebView

    private class GrantRecorder : EventTracker {
        val dbUpdates: MutableList<Map<String, Any?>> = Collections.synchronizedList(mutableListOf())
        override fun logVipEvent(event: String, params: Bundle) {}
        override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {}
        override fun onPerformProcessResult(vipResult: Map<String, Any?>) {}
        override fun logQueryResult(vipResult: Map<String, Any?>) {}
        override fun logDbUpdate(vipResult: Map<String, Any?>) { dbUpdates.add(vipResult) }
        override fun onMultiPurchases(purchases: List<Purchase>) {}
        override fun setUserProperty(key: String, value: String) {}
    }

    /** restoreVipStatus grants the entitlement and closes only for a positive number of milliseconds. */
    @Test
    fun restoreVipStatusNeedsPositiveMillis() {
        val recorder = GrantRecorder()
        BillingManager.config = PurchaseConfig(
            appId = "pinsaver", packageName = "pin.pinterest.video.downloader.forpinterest.pinsaver",
            appName = "pinsaver", versionName = "1.0", authConfig = "test", iapDeviceId = "device",
            appKey = "test-only-signing-value", eventReporter = recorder,
        )
        val activity = open("http://127.0.0.1/reward.html")
        val bridge = shadowOf(webView(activity)).getJavascriptInterface("DownloaderBridge") as JsBridge
        for (value in listOf(null, "soon", "0", "-5")) {
            bridge.restoreVipStatus(value)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(value.toString(), activity.isFinishing)
        }
        assertTrue(recorder.dbUpdates.isEmpty())
        bridge.restoreVipStatus("86400000")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val deadline = System.currentTimeMillis() + 5000
        while (recorder.dbUpdates.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("giveLocalEntitlement", recorder.dbUpdates.single()["from"])
    }

}
