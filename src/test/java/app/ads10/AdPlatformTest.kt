package app.ads10

import ad.revenue.AdRevenueRecord
import ad.revenue.AdValueRecord
import ads.base.AbstractAd
import ads.fullscreen.AdImpl
import ads.result.AdValue
import ads.listener.AdEventListener
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import adshow.showNativeInterstitial
import app.ads9.AdCoolingPolicy
import app.ads9.AdFeatureFlags
import app.billing.BillingManager
import app.ui.helpers.VipManager
import com.android.billingclient.api.SkuDetails
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import app.core3.LocalePrefs
import android.net.Uri
import app.author.PostDownloadResource
import app.download.MediaType2
import app.download7.SortField
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.start.await
import app.start.clickText
import app.start.shownTexts
import com.google.common.net.MediaType
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.json.JSONObject
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import java.io.File
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.advert.ui.NativeIntAdImplActivity
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import com.synerix.android.basead3.exception.AdLoadFailException
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import java.time.Duration
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The ad platform starts with the home screen, and its rules decide each placement. */
@RunWith(RobolectricTestRunner::class)
class AdPlatformTest {
    /** Opens the home screen as the app does and waits for the ad platform it starts. */
    private fun home(): ActivityController<MainActivity> {
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // Shows of an earlier test, on its own clock, are forgotten.
        AdCoolingPolicy.lastShowTimeMap.clear()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Consent, then the SDK start: the platform is ready.
        await("the ad platform") { OpenAdManager.adRepository?.isReady?.value == true && AdManager.isInitialized() }
        // Robolectric reports no memory, which the app takes for a low-end device with every placement
        // off; a normal device's show config turns them on, less one.
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = it.placement != "InterstitialBack" }
        return screen
    }

    /** The app-open ad's events, as the platform's event tracker hands them on. */
    private val openAdEvents = object : AdEventListener {
        val seen = ArrayList<String>()
        override fun onAdLoaded(platform: String, adType: AdFormat, adUnitId: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?, cost: Long, fromCache: Boolean) {
            if (adType == AdFormat.AppOpen) seen += "loaded"
        }
        override fun onAdLoadFailed(platform: String, adType: AdFormat, adUnitId: String, exception: AdLoadFailException?) {
            if (adType == AdFormat.AppOpen) seen += "failed"
        }
        override fun onAdImpression(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {
            if (adType == AdFormat.AppOpen) seen += "shown at $placement"
        }
        override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {
            if (adType == AdFormat.AppOpen) seen += "closed"
        }
    }

    @After
    fun tearDown() {
        AdImpl.fill = true
        BillingManager.instance.entitlementState.value = EntitlementState.NonVip
        OpenAdManager.adRepository?.getAdEventTracker()?.listeners?.remove(openAdEvents)
        // The run's other tests keep the device's placements (all off) and no download yet.
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = false }
        LocalePrefs.putInt("download_success_times", 0)
    }

    /** Home is open after a first download; the first return to the foreground loads the app-open ad. */
    private fun homeWithOpenAd(): ActivityController<MainActivity> {
        val screen = home()
        LocalePrefs.putInt("download_success_times", 1)
        OpenAdManager.adRepository!!.getAdEventTracker().listeners.add(openAdEvents)
        backToForeground()
        await("the app-open ad") { OpenAdManager.adRepository!!.findAppOpenAd()!!.isAdReady("OpenAd") }
        openAdEvents.seen.clear()
        return screen
    }

    /** The app goes to the background and comes back, with the current screen unchanged. */
    private fun backToForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appOpenAdShowsOnReturnToTheHomeScreenButNotOverThePaywallOrForVip() {
        val home = homeWithOpenAd()
        // The store's products are known, so the page starts no load that outlives this test.
        VipManager.manager.skuDetailsRepo.productsFlow.value = listOf(
            SkuDetailsWrapper(SkuDetails("""{"productId":"vip_month","type":"subs","price":"$4.99","price_amount_micros":4990000,"price_currency_code":"USD","subscriptionPeriod":"P1M","title":"VIP"}"""), offeringId = "default", entitlementId = "premium")
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), PurchaseActivity::class.java).putExtra("key_page_from", "home")
        val paywall = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup()
        backToForeground()
        assertEquals(emptyList<String>(), openAdEvents.seen)
        assertTrue(OpenAdManager.adRepository!!.findAppOpenAd()!!.isAdReady("OpenAd"))
        // Closed: home is the current screen again.
        paywall.pause().stop().destroy()
        home.pause().resume()

        BillingManager.instance.entitlementState.value = EntitlementState.Vip
        backToForeground()
        assertEquals(emptyList<String>(), openAdEvents.seen)

        BillingManager.instance.entitlementState.value = EntitlementState.NonVip
        // No fill for the next load, which starts once this ad has closed.
        AdImpl.fill = false
        AdCoolingPolicy.lastShowTimeMap.remove("OpenAd")
        backToForeground()
        await("the close and the next load") { openAdEvents.seen.size == 3 }
        assertEquals(listOf("shown at OpenAd", "closed", "failed"), openAdEvents.seen)
        // The show is counted for the placement's cooling.
        assertTrue("OpenAd" in AdCoolingPolicy.lastShowTimeMap)
        // With nothing loaded the next return shows nothing and loads again.
        AdImpl.fill = true
        backToForeground()
        await("the next app-open ad") { openAdEvents.seen.size == 4 }
        assertEquals("loaded", openAdEvents.seen.last())
    }

    @Test
    fun thePaidEventOfAShownAdIsLoggedAndAddedToTheRevenueRecords() {
        val home = homeWithOpenAd().get()
        val oneDay = AdRevenueRecord.oneDayRecord.value as AdRevenueRecord
        AdValueRecord.recordsByKey.clear()
        oneDay.preferences = null
        Firebase.analytics.events.clear()
        // The paid listener the app set on the loaded ad, which the network calls once the ad earns.
        val paid = (OpenAdManager.adRepository!!.findAppOpenAd()!!.loadedAd as AbstractAd).adListener!!
        AdCoolingPolicy.lastShowTimeMap.remove("OpenAd")
        backToForeground()
        await("the app-open ad's close") { "closed" in openAdEvents.seen }
        paid.onPaidEvent(AdValue(1, 60_000, "USD"))
        await("the running total's report") { Firebase.analytics.events.any { it.first == "ad_total_value_001" } }
        val value = Firebase.analytics.events.single { it.first == "ad_value" }.second!!
        assertEquals(0.06f, value.getFloat("value"), 0.0001f)
        assertEquals("USD", value.getString("currency"))
        assertEquals("AppOpen", value.getString("ad_type"))
        // Below the one-day threshold (0.1) the value is kept in the day's record.
        val prefs = home.getSharedPreferences("ad_value_2022", Context.MODE_PRIVATE)
        await("the one-day record") { prefs.contains(oneDay.recordKey) }
        assertEquals(0.06, JSONObject(prefs.getString(oneDay.recordKey, "")!!).getDouble("value"), 0.0001)
        assertFalse(Firebase.analytics.events.any { it.first == "ad_one_day_value" })
    }

    @Test
    fun homeStartsThePlatformAndItsRulesDecideThePlacements() {
        val screen = home()
        val home = screen.get()
        screen.pause().resume()
        await("the download interstitial") { AdManager.isAdReady("InterstitialDownload") }
        assertFalse(AdManager.isPlacementEnabled("", "InterstitialBack"))
        // After a first download the app-open ad passes the rules on the home screen.
        LocalePrefs.putInt("download_success_times", 1)
        assertTrue(AdManager.isPlacementEnabled("", "OpenAd"))

        // The first show is measured from boot, as on a device that has been on a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        BillingManager.instance.entitlementState.value = EntitlementState.Vip
        assertFalse(AdManager.showInterstitialAd(home, "InterstitialDownload"))
        BillingManager.instance.entitlementState.value = EntitlementState.NonVip
        assertTrue(AdManager.showInterstitialAd(home, "InterstitialDownload"))
        // Shown and closed: back on the home screen the next one loads.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManager.isAdReady("InterstitialDownload"))
        screen.pause().resume()
        await("the next download interstitial") { AdManager.isAdReady("InterstitialDownload") }
    }

    @Test
    fun nativeInterstitialCountsDownAndCloses() {
        val home = home().get()
        // Asked for as the history screen does, it loads unless an earlier screen left one loaded.
        if (!AdManager.isAdReady("NativeIntHistoryBack")) AdManager.getNativeAd("", "NativeIntHistoryBack")
        await("the native ad") { AdManager.isAdReady("NativeIntHistoryBack") }
        showNativeInterstitial(home, "NativeIntHistoryBack")
        val ad = Robolectric.buildActivity(NativeIntAdImplActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("Ad", ad.findViewById<TextView>(R.id.tp_native_title)?.text.toString())
        assertEquals("5s", ad.findViewById<TextView>(R.id.tvTiming)?.text.toString())
        // Back does not close it; the countdown does.
        ad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(ad.isFinishing)
        assertEquals("3s", ad.findViewById<TextView>(R.id.tvTiming)?.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun theHistoryLoadsItsAdsAndLeavingItShowsTheNativeInterstitialWithinItsDailyCap() {
        val home = home().get()
        // The remote rule for the back native: once a day, with no backs between.
        AdFeatureFlags.configListD.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(AdFeatureFlags.configListD, FullScreenAdConfig(1, 0, 12, "Native", false))
        LocalePrefs.putString("history_back_native_int_ad_record", "")
        // Leaving a screen above home finishes it (Robolectric takes every built screen for its task's
        // root, whose Back it handles without finish()), so the tests call finish() as Back does.
        fun leaveHistory(): Intent? {
            await("the drawer") { "Download history" in home.shownTexts() }
            home.clickText("Download history")
            val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            await("the history's ads") { AdManager.isAdReady("InterstitialHistory") && AdManager.isAdReady("NativeIntHistoryBack") }
            history.finish()
            return shadowOf(history).nextStartedActivity
        }
        assertEquals(NativeIntAdImplActivity::class.java.name, leaveHistory()?.component?.className)
        // The day's one show is used up.
        assertNull(leaveHistory())
    }

    @Test
    fun leavingThePlayerShowsTheBackInterstitialOutsideItsCoolingTime() {
        val home = home().get()
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = true }
        val file = File(home.filesDir, "dune.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val variant = PostVariantEntity("https://i.pinimg.com/dune.jpg", "https://www.pinterest.com/pin/8/", null, null, MediaType.JPEG, 10, 10, 0L, Uri.fromFile(file).toString(), 3L, 1L)
        val post = PostEntity(variant.originUrl, 1L, null, "Dune", null, null, null, null, 0)
        PostDownloadDatabase.instance.postDao().insert(post)
        PostDownloadDatabase.instance.postVariantDao().insert(variant)
        val shows = LocalePrefs.getInt("InterstitialBack_TOTAL_TIMES")
        fun leavePlayer() {
            MediaPlayerActivity.stable(home, PostDownloadResource(listOf(PostVariantWithPostInfo(variant, post))), "history", MediaType2.IMAGE, SortField.DownloadTime, false)
            Robolectric.buildActivity(MediaPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().finish()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // None loaded yet: the first leave starts loading one.
        leavePlayer()
        await("the back interstitial") { AdManager.isAdReady("InterstitialBack") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        leavePlayer()
        assertEquals(shows + 1, LocalePrefs.getInt("InterstitialBack_TOTAL_TIMES"))
        leavePlayer()
        await("the next back interstitial") { AdManager.isAdReady("InterstitialBack") }
        // Inside the 30 s cooling the next leave shows none; after it, it does.
        leavePlayer()
        assertTrue(AdManager.isAdReady("InterstitialBack"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        leavePlayer()
        assertEquals(shows + 2, LocalePrefs.getInt("InterstitialBack_TOTAL_TIMES"))
    }
}
