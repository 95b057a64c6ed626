package app.ads10

import ads3.OpenAdManager
import android.os.Looper
import app.ads9.AdFeatureFlags
import app.billing.BillingManager
import app.core3.LocalePrefs
import app.start.releaseComposeDispatcher
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad platform starts with the home screen, and its rules decide each placement. */
@RunWith(RobolectricTestRunner::class)
class AdPlatformTest {
    private fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun homeStartsThePlatformAndItsRulesDecideThePlacements() {
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.get()
        // Consent, then the SDK start: the platform is ready.
        await("the ad platform") { OpenAdManager.adRepository?.isReady?.value == true && AdManager.isInitialized() }
        // Robolectric reports no memory, which the app takes for a low-end device with every placement
        // off; a normal device's show config turns them on, less one.
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = it.placement != "InterstitialBack" }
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
}
