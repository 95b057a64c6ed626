package com.synerix.android.downloader.scaffold.ui.feature.splash

import ads.listener.AdEventListener
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import app.ui.helpers.VipManager
import com.synerix.android.downloader.scaffold.ui.feature.landing.ShareLandingActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.ads9.AdFeatureFlags
import app.ads10.AdManager
import app.core3.LocalePrefs
import app.analytics2.StartupTimes
import app.start.await
import app.start.composeRoot
import app.start.releaseComposeDispatcher
import com.android.billingclient.api.SkuDetails
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import app.level.Level2
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import app.level.LevelState
import app.services.AppServices
import app.start.forgetWindowShows
import app.start.shownTexts
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.experiment.ExperimentKey
import app.window.WindowShowGate
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.tencent.mars.xlog.Log as Xlog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun newUser() {
        // Billing starts once a process, with the first launch: started before the state is set here.
        runBlocking { VipManager.manager.measureInitDuration() }
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
        // No purchase page or splash ad shown yet today (their records, and the window store's cache, live for the whole run).
        forgetWindowShows(context)
        LocalePrefs.putString("open_interstitial_ad_record", "")
        // Statics live for the whole run: a home screen an earlier test left open isn't running here.
        MainActivity.isActive = false
        // The device tier is read once a run, at its first use (the ad placements of a non-VIP start), and
        // Robolectric's device reads as an emulator: read it now, then set a normal device's tier.
        AppServices.priceManager
        LevelState.level = Level2.NORMAL
        // The placements are read once a run too, maybe under Robolectric's low-end device: a normal device shows the cold-start ad.
        splashAdShown = splashAd().isShow
        splashAd().isShow = true
        LocalePrefs.putString("open_interstitial_ad_record", "")
    }

    private var splashAdShown = false

    @Suppress("UNCHECKED_CAST")
    private fun splashAd() = (AdFeatureFlags.showConfig.value as List<AdShowBean>).first { it.placement == "OpenInterstitialAd" }

    /** The run's other tests keep the placements they had. */
    @After
    fun restorePlacements() {
        splashAd().isShow = splashAdShown
        OpenAdManager.adRepository?.getAdEventTracker()?.listeners?.remove(coldStartAdEvents)
        coldStartAdConfig?.let { setColdStartAdConfig(it) }
    }

    /** The cold-start ad's show, impression and close as the platform's event tracker hands them on. */
    private val coldStartAdEvents = object : AdEventListener {
        val seen = ArrayList<String>()
        override fun onAdShowAttempt(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {
            // Whether the screen after the splash had been started yet.
            val started = shadowOf(context).peekNextStartedActivity()?.component?.shortClassName?.substringAfterLast('.')
            if (placement == "OpenInterstitialAd") seen += "shown as $adType" + (started?.let { " after $it started" } ?: "")
        }
        override fun onAdImpression(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {
            if (placement == "OpenInterstitialAd") seen += "impression"
        }
        override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {
            if (placement == "OpenInterstitialAd") seen += "closed"
        }
    }

    /** The run's cold-start ad config (app_open_ad_config_v2, read once a run), kept to restore. */
    private var coldStartAdConfig: FullScreenAdConfig? = null

    private fun setColdStartAdConfig(config: FullScreenAdConfig) {
        if (coldStartAdConfig == null) coldStartAdConfig = AdFeatureFlags.fullScreenAdConfig.value as FullScreenAdConfig
        AdFeatureFlags.fullScreenAdConfig.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(AdFeatureFlags.fullScreenAdConfig, config)
    }

    /** Starts [type] with [intent] and lets its start-up run until it starts the next screen. */
    private fun next(type: Class<out Activity>, intent: Intent): Intent = next(Robolectric.buildActivity(type, intent).setup().get())

    private fun next(activity: Activity): Intent {
        repeat(200) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("${activity.javaClass.simpleName} started no screen")
    }

    /** A new non-VIP user goes from the splash to the purchase page, with the launch data and scenes. */
    @Test
    fun newUserIsOfferedThePurchasePage() {
        val logged = Firebase.analytics.events.size
        val launch = Intent(context, SplashActivity::class.java).setData(Uri.parse("https://pin.it/abc")).putExtra("action", "open_url")
        val purchase = next(SplashActivity::class.java, launch)
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        assertEquals("splash", purchase.getStringExtra("key_page_from"))
        assertEquals("https://pin.it/abc", purchase.dataString)
        assertEquals(539035696, purchase.getIntExtra("fcm_key", 0))
        // A new user has no splash-ad record, so the cold-start ad is loaded (scene 1) and held for later.
        assertEquals("1", purchase.getStringExtra("key_splash_scene"))
        assertEquals("3", purchase.getStringExtra("key_home_scene"))
        // The start's analytics events.
        val events = Firebase.analytics.events.drop(logged)
        assertTrue(events.any { it.first == "go_view_splash" })
        assertEquals("1", events.single { it.first == "splash_vip_check" }.second!!.getString("data"))
    }

    /** A subscription as the store answers it. */
    private fun storeProduct(id: String, period: String, price: String) = SkuDetailsWrapper(
        SkuDetails("""{"productId":"$id","type":"subs","price":"$$price","price_amount_micros":${(price.toDouble() * 1e6).toLong()},"price_currency_code":"USD","subscriptionPeriod":"$period","title":"VIP"}"""), offeringId = "default", entitlementId = "premium"
    )

    /**
     * The store answered at the app's start, before the splash opens the purchase page: the page lists the splash config's products, in its order, the last selected.
     * On the default small screen (320x470 dp) the last product and Continue are below the window; a swipe brings them in, and taps on them buy the last product.
     */
    @Test
    fun launchPurchasePageListsTheSplashConfigsProducts() {
        @Suppress("UNCHECKED_CAST")
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>)["vip_splash_config"] =
            """{"productList":[{"productId":"vip_year"},{"productId":"vip_week"}],"retainEnable":false}"""
        VipManager.manager.skuDetailsRepo.productsFlow.value = listOf(storeProduct("vip_week", "P1W", "0.99"), storeProduct("vip_year", "P1Y", "29.99"))
        val logged = Firebase.analytics.events.size
        val paywall = Robolectric.buildActivity(PurchaseActivity::class.java, next(SplashActivity::class.java, Intent(context, SplashActivity::class.java))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("\$29.99/1Y", "\$0.99/1W"), paywall.shownTexts().filter { it.startsWith("$") })
        assertEquals(listOf(false, true), paywall.viewModel.productList.value.map { it.selected })

        // Robolectric draws no frames: the page is laid out as its next frame would lay it out.
        @OptIn(ExperimentalComposeUiApi::class)
        fun node(text: String) = composeRoot(paywall.window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }
        fun inWindow(text: String) = node(text).let { it.size.height > 0 && it.positionInWindow.y >= 0 && it.positionInWindow.y + it.size.height <= paywall.window.decorView.height }
        // A finger on the screen: down at the first point, moved through the others, up at the last; then the page settles.
        fun touch(points: List<Offset>) {
            releaseComposeDispatcher()
            val down = SystemClock.uptimeMillis()
            points.forEachIndexed { index, point ->
                val action = if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
                paywall.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x, point.y, 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
            paywall.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, points.last().x, points.last().y, 0))
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        fun tap(text: String) = node(text).let { touch(listOf(it.positionInWindow + Offset(it.size.width / 2f, it.size.height / 2f))) }
        val continueText = paywall.getString(R.string.continue_text)
        assertEquals(listOf(false, false), listOf("\$0.99/1W", continueText).map { inWindow(it) })
        touch(List(6) { Offset(160f, 400f - 60f * it) })
        assertEquals(listOf(true, true), listOf("\$0.99/1W", continueText).map { inWindow(it) })
        tap("\$0.99/1W")
        tap(continueText)
        // No Play Store here: the store answers the flow with a failure, and the page stays.
        await("the store's answer") { Firebase.analytics.events.drop(logged).any { it.first == "vip_subscribe_failed" } }
        val events = Firebase.analytics.events.drop(logged)
        assertEquals("vip_week", events.single { it.first == "vip_product" }.second!!.getString("product_id"))
        assertEquals("splash vip_week", events.single { it.first == "vip_subscribe" }.second!!.let { it.getString("from") + " " + it.getString("product_id") })
        assertFalse(paywall.isFinishing)
    }

    /** Remote config's completion loads the window configs: the launch's purchase page is offered twice a day, the third start goes home. */
    @Test
    fun launchPurchasePageShowsTwiceADay() {
        await("remote config") {
            Firebase.analytics.events.any { it.first == "remote_config_complete" } && ExperimentKey.SUBSCRIPTION_LAUNCH.key in WindowShowGate.configs
        }
        val starts = List(3) { next(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).component!!.className }
        assertEquals(listOf(PurchaseActivity::class.java.name, PurchaseActivity::class.java.name, MainActivity::class.java.name), starts)
    }

    /** The app's start plants the log file: its lines are written to today's xlog file. */
    @Test
    fun startWritesTheLogFile() {
        next(SplashActivity::class.java, Intent(context, SplashActivity::class.java))
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis())
        val file = File(context.filesDir, "user_log/cache_log/corp_log_$today.xlog")
        await("the log file") { Xlog.appenderFlush(); file.exists() && file.readText().contains("[AnalyticsTracker] eventName: ") }
    }

    /**
     * The cold-start ad the splash loads is shown once, in the config's format: when the config delays it, as
     * the purchase page closes; otherwise before the next screen opens. A VIP user and a used-up day see none.
     */
    @Test
    fun coldStartAdIsShownOnceBeforeTheNextScreenOrAsThePaywallCloses() {
        val launch = Intent(context, SplashActivity::class.java)
        // The store's products are known, so the purchase page starts no load that outlives this test.
        VipManager.manager.skuDetailsRepo.productsFlow.value = listOf(storeProduct("vip_month", "P1M", "4.99"))
        fun closePaywall(intent: Intent): Intent {
            val paywall = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
            assertEquals(emptyList<String>(), coldStartAdEvents.seen)
            paywall.preFinish()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(paywall).nextStartedActivity
        }
        setColdStartAdConfig(FullScreenAdConfig(1, 1, 12, "AppOpen", true))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        await("the ad platform") { OpenAdManager.adRepository != null }
        OpenAdManager.adRepository!!.getAdEventTracker().listeners.add(coldStartAdEvents)
        val paywall = next(splash)
        assertTrue(AdManager.isAdReady("OpenInterstitialAd"))
        assertEquals(MainActivity::class.java.name, closePaywall(paywall).component!!.className)
        assertEquals(listOf("shown as AppOpen after MainActivity started", "impression", "closed"), coldStartAdEvents.seen)

        // Not delayed: shown before the purchase page opens, and not again as it closes.
        setColdStartAdConfig(FullScreenAdConfig(1, 1, 12, "Interstitial", false))
        LocalePrefs.putString("open_interstitial_ad_record", "")
        coldStartAdEvents.seen.clear()
        val paywall2 = next(SplashActivity::class.java, launch)
        assertEquals(listOf("shown as Interstitial", "impression", "closed"), coldStartAdEvents.seen)
        coldStartAdEvents.seen.clear()
        closePaywall(paywall2)
        assertEquals(emptyList<String>(), coldStartAdEvents.seen)

        // The day's one cold-start ad is used up: none is loaded or shown.
        assertEquals("2", next(SplashActivity::class.java, launch).getStringExtra("key_splash_scene"))
        LocalePrefs.putString("open_interstitial_ad_record", "")
        VipManager.manager.entitlementState.value = EntitlementState.Vip
        next(SplashActivity::class.java, launch)
        assertNull(AdManager.getAdInstance("OpenInterstitialAd", ""))
        assertEquals(emptyList<String>(), coldStartAdEvents.seen)
    }

    /** Each start is counted: two cold-start ads a day with no interval show on two starts, not a third; only the first is a first launch. */
    @Test
    fun startsAreCountedForTheColdStartAdAndFirstLaunch() {
        val saved = LocalePrefs.getInt("start_up_times") to LocalePrefs.getLong("user_first_startup_time", 0L)
        // A new user: no start recorded yet.
        LocalePrefs.putInt("start_up_times", 0)
        LocalePrefs.putLong("user_first_startup_time", 0L)
        setColdStartAdConfig(FullScreenAdConfig(2, 0, 12, "Interstitial", false))
        val starts = List(3) {
            val logged = Firebase.analytics.events.size
            // What App.onCreate does at each process start (Robolectric creates the App once a test).
            StartupTimes.recordStart()
            next(SplashActivity::class.java, Intent(context, SplashActivity::class.java))
            val events = Firebase.analytics.events.drop(logged)
            events.single { it.first == "splash_ad_check" }.second!!.getString("data") +
                " " + events.firstOrNull { it.first == "splash_ad_load_start" }?.second?.getString("first_launch")
        }
        LocalePrefs.putInt("start_up_times", saved.first)
        LocalePrefs.putLong("user_first_startup_time", saved.second)
        assertEquals(listOf("true true", "true false", "false null"), starts)
    }

    /** A VIP user goes straight on to the main screen, without the push key when no push action came. */
    @Test
    fun vipUserGoesToMain() {
        VipManager.manager.entitlementState.value = EntitlementState.Vip
        val main = next(SplashActivity::class.java, Intent(context, SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A VIP user skips the splash ad check, so no scene is set.
        assertEquals("", main.getStringExtra("key_splash_scene"))
        assertEquals(0, main.getIntExtra("fcm_key", 0))
    }

    /** A link shared to the app goes through the splash on to the main screen. */
    @Test
    fun sharedLinkReachesMain() {
        VipManager.manager.entitlementState.value = EntitlementState.Vip
        val share = Intent(context, ShareLandingActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://pin.it/abc")
        val splash = next(ShareLandingActivity::class.java, share)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(Intent.ACTION_SEND, splash.action)
        val main = next(SplashActivity::class.java, splash)
        assertEquals("https://pin.it/abc", main.getStringExtra(Intent.EXTRA_TEXT))
    }
}
