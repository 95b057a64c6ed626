package app.ads10

import ads.listener.AdEventListener
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.app.Application
import android.view.KeyEvent
import android.view.View
import androidx.core.view.allViews
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.services.AppServices
import app.ads9.AdFeatureFlags
import app.billing.BillingManager
import app.core3.LocalePrefs
import app.parser.pinterest.PinterestParseTest
import app.post.PostVariantEntity
import app.start.appWindows
import app.start.await
import app.start.releaseComposeDispatcher
import com.google.android.gms.ads.AdView
import com.google.common.net.MediaType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads on the home screen and in its exit dialog (native, or the banner by default): shown, reported shown and closed; none for VIP users. */
@RunWith(RobolectricTestRunner::class)
class HomeNativeAdTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = mutableListOf<String>()
    private val tracker = object : AdEventListener {
        override fun onAdImpression(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {
            events += "shown $placement"
        }
        override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {
            events += "closed $placement"
        }
        override fun onAdLoaded(platform: String, adType: AdFormat, adUnitId: String, adSource: String, adValueInfo: AdValueInfo?, thirdInfo: AdThirdInfo?, cost: Long, fromCache: Boolean) {
            if (adType == AdFormat.Banner) events += "loaded banner"
        }
    }

    @After
    fun tearDown() {
        OpenAdManager.adRepository?.getAdEventTracker()?.listeners?.remove(tracker)
        BillingManager.instance.entitlementState.value = EntitlementState.NonVip
        // The resumed download ends before the next test, which may fetch the same file.
        await("the resumed download") { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(PinterestParseTest.PAGE_PHOTO.url)?.savedUri != null }
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // The run's other tests keep the device's placements and the home banner's default.
        showConfig().forEach { it.isShow = false }
        remoteDefaults().remove("home_banner_use_native_ad")
    }

    @Suppress("UNCHECKED_CAST")
    private fun showConfig() = AdFeatureFlags.showConfig.value as List<AdShowBean>

    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults() = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>

    /** Opens home with one download in its list, as the app does, once the ad platform is up. */
    private fun home(native: Boolean = true): MainActivity {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        if (native) remoteDefaults()["home_banner_use_native_ad"] = "true"
        // The user has made a download before, which home's banner waits for (AdPolicy).
        LocalePrefs.putInt(1, "download_success_times")
        // A download cut short, which home resumes into its list.
        PostDownloadDatabase.instance.postVariantDao().insert(
            PostVariantEntity(PinterestParseTest.PAGE_PHOTO.url, "https://www.pinterest.com/pin/1004/", null, null, MediaType.JPEG, 1080, 1920, 0L)
        )
        // The process it was cut short in has ended: its progress is gone too (the store lives for the run).
        AppServices.getSyncManager().downloader.getStateStore().progressMap.remove(PinterestParseTest.PAGE_PHOTO.url)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("the ad platform") { OpenAdManager.adRepository?.isReady?.value == true && AdManager.isInitialized() }
        OpenAdManager.adRepository!!.getAdEventTracker().listeners.add(tracker)
        // Robolectric's device reads as a low-end one, with every placement off; a normal device's config.
        showConfig().forEach { it.isShow = true }
        screen.pause().resume()
        await("the home list") { !screen.get().viewModel.downloadTasksState.value.isNullOrEmpty() }
        return screen.get()
    }

    private fun adViews(): List<TextView> {
        return appWindows().mapNotNull { it.findViewById<TextView>(pin.pinterest.video.downloader.forpinterest.pinsaver.R.id.tp_native_title) }
    }

    @Test
    fun homeShowsItsNativeAdUntilItIsClosed() {
        val home = home()
        await("the home native ad") { adViews().any { it.text == "Ad" } }
        assertTrue(events.contains("shown NativeHome"))
        // Its close view takes it away, and the app hears it closed.
        home.window.decorView.findViewById<View>(pin.pinterest.video.downloader.forpinterest.pinsaver.R.id.tp_img_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.contains("closed NativeHome"))
        assertTrue(adViews().isEmpty())
        assertNull(AdManager.getAdInstance("NativeHome", ""))
    }

    @Test
    fun theExitDialogShowsTheExitNativeAd() {
        val home = home()
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        await("the exit native ad") { events.contains("shown NativeExit") }
        assertTrue(adViews().isNotEmpty())
    }

    private fun banners(): List<AdView> {
        return appWindows().flatMap { root -> root.allViews.filterIsInstance<AdView>().filter { it.isShown && it.childCount > 0 }.toList() }
    }

    @Test
    fun homeShowsTheBannerByDefaultAndTheExitDialogUntilItsNativeAdLoads() {
        val home = home(native = false)
        await("the home banner") { events.contains("loaded banner") && events.contains("shown BannerHome") }
        assertTrue(banners().any { it.rootView === home.window.decorView })
        assertTrue(adViews().isEmpty())
        // The exit dialog's native ad is off here, so the banner stays in its slot.
        showConfig().first { it.placement == "NativeExit" }.isShow = false
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        await("the exit dialog's banner") { banners().any { it.rootView !== home.window.decorView } }
    }

    @Test
    fun aVipUserSeesNoAd() {
        BillingManager.instance.entitlementState.value = EntitlementState.Vip
        val home = home(native = false)
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        repeat(20) { releaseComposeDispatcher(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(emptyList<String>(), events)
        assertTrue(adViews().isEmpty())
        assertTrue(banners().isEmpty())
    }
}
