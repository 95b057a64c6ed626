package app.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManager
import app.config.PurchaseConfig
import app.core3.LocalePrefs
import app.navigation.AppNavigator
import app.purchasestate.EventTracker
import app.start.clickText
import app.start.clickTextInAnyWindow
import app.start.clickTopBarIcon
import app.start.releaseComposeDispatcher
import app.start.shownTexts
import app.adremoval.AdRemoval
import app.ads10.AdSdkManager
import ads.state.AdFormat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import org.json.JSONObject
import app.ui.helpers.VipManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import iapstub.ReceiptServerStub
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ads3.OpenAdManager
import app.ads9.AdFeatureFlags
import app.start.await
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.time.Duration
import java.util.Collections

/**
 * Through the app's own screens: the paywall, subscription management and the member
 * centre, against the receipt-server stand-in (unpaid) and a Play Billing client with no store.
 */
// Its own sandbox (class loader): the app-wide billing manager keeps the purchase config it first
// saw, which other billing tests set for themselves.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.vip"])
class PaywallTest {

    private class RecordingTracker : EventTracker {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val sources: MutableList<Pair<String, String?>> = Collections.synchronizedList(mutableListOf())
        override fun logVipEvent(event: String, params: Bundle) { events.add(event); sources.add(event to params.getString("from")) }
        override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {}
        override fun onPerformProcessResult(vipResult: Map<String, Any?>) {}
        override fun logQueryResult(vipResult: Map<String, Any?>) {}
        override fun logDbUpdate(vipResult: Map<String, Any?>) {}
        override fun onMultiPurchases(purchases: List<Purchase>) {}
        override fun setUserProperty(key: String, value: String) {}
    }

    private lateinit var server: ReceiptServerStub
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        PurchaseDatabase.instance.clearAllTables()
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        server = ReceiptServerStub()
        // Test-only purchase identity: the tree holds none.
        BillingManager.config = PurchaseConfig(
            appId = "pinsaver", packageName = "pin.pinterest.video.downloader.forpinterest.pinsaver",
            appName = "pinsaver", versionName = "1.0", authConfig = "test", iapDeviceId = "device",
            appKey = "test-only-signing-value", eventReporter = tracker, baseUrl = server.baseUrl,
        )
        // The remote config names the products the paywall offers, in its order.
        setRemoteConfig("vip_normal_config", """{"productList":[{"productId":"vip_year"},{"productId":"vip_month"}],"retainEnable":true,"windowConfig":{}}""")
        // The store's answer (there is no Play Store to ask here): two configured products and one
        // the config does not name.
        VipManager.manager.skuDetailsRepo.productsFlow.value = listOf(
            product("vip_week", "P1W", 99_0000L, ""),
            product("vip_month", "P1M", 4_990_000L, ""),
            product("vip_year", "P1Y", 29_990_000L, "\$14.99"),
        )
        VipManager.manager.premiumData.value = null
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
    }

    @After
    fun tearDown() = server.close()

    @Suppress("UNCHECKED_CAST")
    private fun setRemoteConfig(key: String, value: String) {
        val field = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        (field.get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>)[key] = value
    }

    private fun product(id: String, period: String, micros: Long, intro: String) = SkuDetailsWrapper(
        SkuDetails(
            """{"productId":"$id","type":"subs","price":"$${micros / 1e6}","price_amount_micros":$micros,""" +
                """"price_currency_code":"USD","subscriptionPeriod":"$period","title":"VIP",""" +
                """"introductoryPrice":"$intro","introductoryPriceAmountMicros":${if (intro.isEmpty()) 0 else 14_990_000}}"""
        ),
        offeringId = "default", entitlementId = "premium"
    )

    private fun events(name: String) = Firebase.analytics.events.filter { it.first == name }.map { it.second }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private lateinit var home: MainActivity

    private fun home(): MainActivity {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return home
    }

    /** The paywall as the app opens it: home's and the history's remove-ads icon; splash routes to it. */
    private fun openPaywall(from: String): PurchaseActivity {
        val intent = when (from) {
            "home" -> home().let { it.clickTopBarIcon(1); shadowOf(it).nextStartedActivity }
            "history" -> {
                home().clickText(home.getString(R.string.download_history))
                val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
                history.clickTopBarIcon(0)
                shadowOf(history).nextStartedActivity
            }
            else -> Intent(ApplicationProvider.getApplicationContext(), PurchaseActivity::class.java).putExtra("key_page_from", from)
        }
        assertEquals(PurchaseActivity::class.java.name to from, intent.component!!.className to intent.getStringExtra("key_page_from"))
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        activity.viewModel.viewModelScope.launch { activity.viewModel.productList.collect {} }
        waitFor("products") { activity.viewModel.productList.value.isNotEmpty() }
        // The page's taps count from half a second after the device's start (its clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** The paywall offers the configured products; a buy ends unpaid and the page stays. */
    @Test
    fun paywallOffersConfiguredProductsAndABuyEndsUnpaid() {
        val entries = LocalePrefs.getInt("enter_total_times")
        val activity = openPaywall("home")
        val products = activity.viewModel.productList.value

        // Config order, products the config does not name left out, the last one selected.
        assertEquals(listOf("vip_year", "vip_month"), products.map { it.productId })
        assertEquals(listOf(false, true), products.map { it.selected })
        // The introductory price is the first period's, with its saving on the regular price.
        assertEquals("\$14.99/1Y", products[0].firstPeriodPriceWithTime)
        assertEquals(50, products[0].discountInt)
        assertTrue(tracker.events.contains("vip_show"))
        assertEquals(entries + 1, LocalePrefs.getInt("enter_total_times"))

        activity.clickText("\$14.99/1Y")
        waitFor("selection") { activity.viewModel.productList.value[0].selected }
        assertTrue(tracker.events.contains("vip_product"))
        activity.clickText(activity.getString(R.string.continue_text))

        // Without a Play Store the client answers the flow with a failure, as a store does for an
        // unpaid attempt.
        waitFor("store answer") { tracker.events.contains("vip_subscribe_failed") }
        assertTrue(tracker.sources.contains("vip_subscribe" to "home"))
        assertFalse(VipManager.manager.entitlementState.value == EntitlementState.Vip)
        assertFalse(activity.isFinishing)
    }

    /** Retain: closing with a discounted plan selected offers it once more; taking it buys it, tagged as the offer's. */
    @Test
    fun closingWithADiscountOffersItOnceMore() {
        val activity = openPaywall("home")
        activity.clickText("\$14.99/1Y")
        waitFor("selection") { activity.viewModel.productList.value[0].selected }

        activity.preFinish()
        assertFalse(activity.isFinishing)
        waitFor("the offer") { activity.viewModel.dialogVisible.value }
        clickTextInAnyWindow(activity.getString(R.string.continue_text), lastWindow = true)

        waitFor("store answer") { tracker.events.contains("vip_subscribe_failed") }
        assertTrue(tracker.sources.toString(), tracker.sources.contains("vip_subscribe" to "purchase_retain_normal_home"))
    }

    /** Restore: the receipt server knows no purchase, so the user is told it failed. */
    @Test
    fun restoreFindsNothing() {
        val activity = openPaywall("history")

        activity.viewModel.restorePurchase(activity)

        waitFor("restore answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.restored_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.contains("/entitlements"))
        assertFalse(BillingManager.instance.isVip())
    }

    /** From splash, closing goes on to the home screen with the same extras. */
    @Test
    fun closingASplashPaywallOpensHome() {
        setRemoteConfig("vip_splash_config", """{"productList":[{"productId":"vip_month"}],"retainEnable":false}""")
        val activity = openPaywall("splash")
        // The splash config's products, not the normal page's.
        assertEquals(listOf("vip_month"), activity.viewModel.productList.value.map { it.productId })

        activity.preFinish()

        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity", next.component!!.className)
        assertEquals("splash", next.getStringExtra("key_page_from"))
        assertTrue(tracker.events.contains("vip_close"))
    }

    /** Closing a paywall opened elsewhere only closes it. */
    @Test
    fun closingAHomePaywallOpensNothing() {
        val activity = openPaywall("home")

        activity.preFinish()

        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** From home's drawer: no plan is shown; restore finds none, and cancel opens Play's subscriptions page. */
    @Test
    fun subscriptionManagementRestoresAndOpensPlay() {
        home().clickText(home.getString(R.string.subscription_management))
        val activity = Robolectric.buildActivity(SubsManagementActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(activity.shownTexts().none { it.startsWith(activity.getString(R.string.your_current_plan, "")) })

        val screenJobs = activity.lifecycleScope.coroutineContext[Job]!!
        val running = screenJobs.children.count { it.isActive }
        activity.restorePurchase()
        waitFor("restore answer") { server.requests.contains("/entitlements") && screenJobs.children.count { it.isActive } == running }
        // Nothing to restore: the failure message, and the page stays (a restore closes it).
        assertTrue(activity.isLoaded)
        assertFalse(activity.isFinishing)
        assertFalse(BillingManager.instance.isVip())

        activity.cancelSubscription()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://play.google.com/store/account/subscriptions", play.dataString)
    }

    /** A store that answers paid (made so here, among the tests) makes the user VIP: the entitlement is stored and the ads go. */
    @Test
    fun aPaidPurchaseIsStoredAndTakesTheAdsAway() {
        val adBlocked = { AdSdkManager.adEnvironment.value.showCheck("", AdFormat.Interstitial, "InterstitialHistory") }
        openPaywall("home")
        // Robolectric's device reads as a low-end one, with every placement off; a normal device's show config turns them on.
        await("the ad platform") { OpenAdManager.adRepository?.isReady?.value == true }
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = true }
        assertFalse(adBlocked())
        // After a download starts, a user without VIP is offered it.
        runBlocking { home.showDownloadTips() }
        assertEquals("download_ad", shadowOf(home).nextStartedActivity.getStringExtra("key_page_from"))
        server.grant("token-1", JSONObject().put("entitlement_id", "premium").put("product_identifier", "vip_year")
            .put("purchase_date_ms", System.currentTimeMillis()).put("expires_date_ms", System.currentTimeMillis() + 365L * 86_400_000L)
            .put("original_transaction_id", "GPA.1").put("transaction_id", "GPA.1").put("user_id", "user-1"))
        // Play's answer to a completed purchase flow.
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"pin.pinterest.video.downloader.forpinterest.pinsaver","productId":"vip_year",""" +
                """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-1","obfuscatedAccountId":"user-1","acknowledged":false}""",
            "signature",
        )
        VipManager.manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))

        waitFor("VIP") { BillingManager.instance.isVip() }
        assertEquals(listOf("vip_year"), PurchaseDatabase.entitlementDao.getAllEntitlements().map { it.productIdentifier })
        assertTrue(AdRemoval.isPurchased())
        assertTrue(adBlocked())
        waitFor("home's VIP state") { home.viewModel.combinedState.value }
        runBlocking { home.showDownloadTips() }
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    /** A plan bought on the page and verified by the receipt server closes it: the VIP listener set at the app's start hands the result to the page. */
    @Test
    fun aVerifiedPurchaseClosesThePage() {
        // The page starts billing if nothing has yet: its first refresh from the receipt server ends before the purchase.
        val startsBilling = VipManager.manager.initLatch.value.count > 0
        val activity = openPaywall("home")
        if (startsBilling) waitFor("billing's first refresh") { tracker.sources.contains("vip_entitlement_changed" to "server_refresh") }
        server.grant("token-2", JSONObject().put("entitlement_id", "premium").put("product_identifier", "vip_month")
            .put("purchase_date_ms", System.currentTimeMillis()).put("expires_date_ms", System.currentTimeMillis() + 30L * 86_400_000L)
            .put("original_transaction_id", "GPA.2").put("transaction_id", "GPA.2").put("user_id", "user-2"))
        // Continue on the selected plan, and Play's answer to its flow: the purchase (made so here, among the
        // tests). The looper is left alone until the verified purchase has reached the page's callback, so the
        // flow's own answer (no store here) comes after it.
        activity.launchPurchase("vip_month", "")
        VipManager.manager.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(
                """{"orderId":"GPA.2","packageName":"pin.pinterest.video.downloader.forpinterest.pinsaver","productId":"vip_month",""" +
                    """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-2","obfuscatedAccountId":"user-2","acknowledged":false}""",
                "signature",
            )),
        )
        val end = System.currentTimeMillis() + 30_000
        while (!BillingManager.instance.isVip() || VipManager.pendingCallback != null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the purchase callback" }
            Thread.sleep(20)
        }

        await("the page to close") { activity.isFinishing }
        assertTrue(tracker.events.contains("vip_status_changed"))
    }

    /** The member centre counts what membership saved, in the unit that keeps it short. */
    @Test
    fun memberCentreShowsSavings() {
        LocalePrefs.putInt("key_save_ad_times", 400)
        LocalePrefs.putInt("download_success_times", 7)
        val activity = Robolectric.buildActivity(VipMemberShipActivity::class.java).setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[SubscriptionViewModel::class.java]

        waitFor("benefits") { (viewModel.pendingOrders.value as List<*>).isNotEmpty() }
        val rows = (viewModel.pendingOrders.value as List<*>).map { it as app.compose.actions.MemberInfoData }
        // 400 skipped ads at 30 s each: 12,000 s, shown as 200 minutes.
        assertEquals(listOf("200", "400", "7"), rows.map { it.value })
        assertEquals(R.string.vip_member_info_minutes, rows[0].desc)
    }

    /** Plan upgrade: a month plan is offered the year plan; Continue asks Play to change plans. */
    @Test
    fun planUpgradeOffersLongerPlansAndContinueReachesTheStore() {
        setRemoteConfig("vip_upgrade_config", """["vip_week","vip_year"]""")
        // Test-only: the user holds the month plan (the receipt-server stand-in knows no purchase).
        VipManager.manager.premiumData.value = EntitlementDataWrapper(listOf(EntitlementsBean(
            "premium", System.currentTimeMillis() + 86_400_000, productIdentifier = "vip_month",
            originalTransactionId = "order", transactionId = "order", userId = "user",
        )))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openSubscriptions(home)
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(VipUpgradeActivity::class.java, intent).setup().get()

        // Only plans longer than the held one, the last configured one selected.
        waitFor("plans") { activity.viewModel.errorState.value.isNotEmpty() }
        assertEquals(listOf("vip_year" to true), activity.viewModel.errorState.value.map { it.productId to it.selected })

        activity.clickText(activity.getString(R.string.continue_text))
        // Play holds no month purchase to replace here, so the change from it fails.
        waitFor("store answer") { events("upgrade_subscription_failed").isNotEmpty() }
        assertEquals("vip_year", events("upgrade_subscription_failed").single()?.getString("product_id"))
        assertEquals("vip_month", activity.from)
        assertEquals("home", events("upgrade_subscription_show").last()?.getString("from"))
    }
}
