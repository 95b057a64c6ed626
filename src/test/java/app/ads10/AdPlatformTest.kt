package app.ads10

import ads.fullscreen.AdImpl
import ads.listener.AdEventListener
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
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
import app.core3.LocalePrefs
import app.start.await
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
    fun appOpenAdShowsOnReturnToTheHomeScreenButNotForVip() {
        homeWithOpenAd()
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
    fun appOpenAdIsNotShownOverThePaywall() {
        homeWithOpenAd()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PurchaseActivity::class.java).putExtra("key_page_from", "home")
        Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup()
        backToForeground()
        assertEquals(emptyList<String>(), openAdEvents.seen)
        assertTrue(OpenAdManager.adRepository!!.findAppOpenAd()!!.isAdReady("OpenAd"))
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
        assertNull(AdManager.getNativeAd("", "NativeIntHistoryBack"))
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
}
