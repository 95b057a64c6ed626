package app.ads10

import ads3.OpenAdManager
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import adshow.showNativeInterstitial
import app.ads9.AdFeatureFlags
import app.billing.BillingManager
import app.core3.LocalePrefs
import app.start.await
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.advert.ui.NativeIntAdImplActivity
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import java.time.Duration
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
