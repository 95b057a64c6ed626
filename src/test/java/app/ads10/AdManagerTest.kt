package app.ads10

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdNetwork
import app.ads9.AdCoolingPolicy
import app.billing.BillingManager
import app.config.PurchaseConfig
import app.purchasestate.EventTracker
import com.android.billingclient.api.Purchase
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.tradplus.ads.open.interstitial.TPInterstitial
import ads.display.BaseAdShow
import ads3.OpenAdManager
import app.ads2.AdsProvider
import app.config3.ProviderHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val env get() = AdSdkManager.adEnvironment.value
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private class NoTracker : EventTracker {
        override fun logVipEvent(event: String, params: Bundle) {}
        override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {}
        override fun onPerformProcessResult(vipResult: Map<String, Any?>) {}
        override fun logQueryResult(vipResult: Map<String, Any?>) {}
        override fun logDbUpdate(vipResult: Map<String, Any?>) {}
        override fun onMultiPurchases(purchases: List<Purchase>) {}
        override fun setUserProperty(key: String, value: String) {}
    }

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        BillingManager.config = PurchaseConfig(
            appId = "pinsaver", packageName = "pin.pinterest.video.downloader.forpinterest.pinsaver",
            appName = "pinsaver", versionName = "1.0", authConfig = "test", iapDeviceId = "device",
            appKey = "test", eventReporter = NoTracker(),
        )
        BillingManager.instance.entitlementState.value = EntitlementState.NonVip
        AdManager.onSdkReady(ApplicationProvider.getApplicationContext(), AdNetwork.TradPlus)
        AdCoolingPolicy.lastShowTimeMap.clear()
    }

    @After
    fun tearDown() {
        TPInterstitial.fill = true
    }

    private fun load(placement: String): Boolean? {
        var result: Boolean? = null
        AdManager.loadAdWithTimeout("unit", placement, 12_000L, scope) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun interstitialAtDownloadLoadsShowsAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(true, load("InterstitialDownload"))
        assertTrue(AdManager.isAdReady("InterstitialDownload"))

        // Past the placement's 30 s cooling, counted from boot before a first show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(AdManager.showInterstitialAd(activity, "InterstitialDownload"))
        // Shown: not offered again while on screen, and gone once closed.
        assertFalse(AdManager.isAdReady("InterstitialDownload"))
        shadowOf(Looper.getMainLooper()).idle()
        // Closed: the next ask finds none, starts loading the next one and shows it the time after.
        assertFalse(AdManager.showInterstitialAd(activity, "InterstitialDownload"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(AdManager.showInterstitialAd(activity, "InterstitialDownload"))
    }

    @Test
    fun noFillReportsFailureAndNothingIsShown() {
        TPInterstitial.fill = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(false, load("InterstitialBack"))
        assertFalse(AdManager.showInterstitialAd(activity, "InterstitialBack"))
        // The load that the ask started answers too, so no load is left waiting for a later test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSecondLoadOfALoadedPlacementKeepsItsAd() {
        assertEquals(true, load("InterstitialSave"))
        val ad = AdManager.getAdInstance("InterstitialSave", "unit")
        // Asked again (the screen is opened again): the ready ad is the answer, no new load replaces it.
        assertEquals(true, load("InterstitialSave"))
        assertSame(ad, AdManager.getAdInstance("InterstitialSave", "unit"))
    }

    @Test
    fun vipUserGetsNoAdLoadedOrShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(true, load("InterstitialHistory"))
        // Became VIP after the ad loaded: the loaded ad is not shown, and nothing more is loaded.
        BillingManager.instance.entitlementState.value = EntitlementState.Vip
        assertFalse(AdManager.isPlacementEnabled("", "InterstitialHistory"))
        assertFalse(AdManager.showInterstitialAd(activity, "InterstitialHistory"))
        assertEquals(false, load("InterstitialBrowser"))
        assertEquals(null, AdManager.getNativeAd("native", "NativeIntHistoryBack"))
    }

    @Test
    fun homeNativeIsLoadedOnFirstAskAndHandedOutOnceLoaded() {
        // Handed out to be shown through the platform, which the app sets before the SDK is ready.
        val before = OpenAdManager.adRepository
        OpenAdManager.adRepository = AdsProvider(ProviderHolder(0), env)
        try {
            assertEquals(null, AdManager.getNativeAd("native", "NativeHome"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(AdManager.getNativeAd("native", "NativeHome") is BaseAdShow)
        } finally {
            OpenAdManager.adRepository = before
        }
    }
}
