package com.synerix.android.downloader.scaffold.ui.feature.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import app.ui.helpers.VipManager
import com.synerix.android.downloader.scaffold.ui.feature.landing.ShareLandingActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import app.ads9.AdFeatureFlags
import app.level.Level2
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import app.level.LevelState
import app.services.AppServices
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun newUser() {
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
        // Statics live for the whole run: a home screen an earlier test left open isn't running here.
        MainActivity.isActive = false
        // The device tier is read once a run, at its first use (the ad placements of a non-VIP start), and
        // Robolectric's device reads as an emulator: read it now, then set a normal device's tier.
        AppServices.priceManager
        LevelState.level = Level2.NORMAL
        // The placements are read once a run too, maybe under Robolectric's low-end device: a normal device shows the cold-start ad.
        splashAdShown = splashAd().isShow
        splashAd().isShow = true
    }

    private var splashAdShown = false

    @Suppress("UNCHECKED_CAST")
    private fun splashAd() = (AdFeatureFlags.showConfig.value as List<AdShowBean>).first { it.placement == "OpenInterstitialAd" }

    /** The run's other tests keep the placements they had. */
    @After
    fun restorePlacements() {
        splashAd().isShow = splashAdShown
    }

    /** Starts [type] with [intent] and lets its start-up run until it starts the next screen. */
    private fun next(type: Class<out Activity>, intent: Intent): Intent {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat(200) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("${type.simpleName} started no screen")
    }

    /** J1: a new non-VIP user goes from the splash to the purchase page, with the launch data and scenes. */
    @Test
    fun newUserIsOfferedThePurchasePage() {
        val launch = Intent(context, SplashActivity::class.java).setData(Uri.parse("https://pin.it/abc")).putExtra("action", "open_url")
        val purchase = next(SplashActivity::class.java, launch)
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        assertEquals("splash", purchase.getStringExtra("key_page_from"))
        assertEquals("https://pin.it/abc", purchase.dataString)
        assertEquals(539035696, purchase.getIntExtra("fcm_key", 0))
        // A new user has no splash-ad record, so the cold-start ad is loaded (scene 1) and held for later.
        assertEquals("1", purchase.getStringExtra("key_splash_scene"))
        assertEquals("3", purchase.getStringExtra("key_home_scene"))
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

    /** J2: a link shared to the app goes through the splash on to the main screen. */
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
