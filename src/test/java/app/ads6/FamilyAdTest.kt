package app.ads6

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.post.PostVariantEntity
import app.parser.pinterest.PinterestParseTest
import app.start.await
import app.download.ui.ComposeHelpers
import app.start.releaseComposeDispatcher
import app.ui.helpers.VipManager
import com.google.common.net.MediaType
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import familyad.FamilyAdService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Family (cross-promo) ads: the home screen's recent downloads end with the next family app's icon. */
@RunWith(RobolectricTestRunner::class)
class FamilyAdTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = "https://play.google.com/store/apps/details?id=family.app.one"
    private lateinit var home: MainActivity

    init {
        AppContextHolder.appContext = app
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // Two downloads cut short (rows without a saved file): home resumes them from the stand-in
        // Pinterest server and lists the older one among its recent downloads.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        for ((pin, media) in listOf(1 to PinterestParseTest.PHOTO, 2 to PinterestParseTest.PAGE_PHOTO)) {
            PostDownloadDatabase.instance.postVariantDao().insert(
                PostVariantEntity(media.url, "https://www.pinterest.com/pin/$pin/", null, null, MediaType.JPEG, 10, 10, 0L)
            )
        }
        FamilyAdService.config = """{"ad_icon_home_recently": {"interval": 5, "ads": [
            {"adId": "one", "icon": "https://cdn.example/one.png", "url": "$store", "type": "app"},
            {"adId": "two", "icon": "https://cdn.example/two.png", "url": "https://example.com/two", "type": "web"}]}}"""
        FamilyAdService.refresh()
    }

    @After
    fun tearDown() {
        FamilyAdService.config = "{}"
        FamilyAdService.refresh()
        VipManager.manager.entitlementState.value = EntitlementState.NonVip
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }

    /** Opens home, waits for the family-ad icon and clicks it; gives what the click started. */
    private fun clickFamilyAd(): Intent {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("family ad icon") { home.window.decorView.findViewById<View>(R.id.ivAd) != null }
        (home.window.decorView.findViewById<View>(R.id.ivAd)!!.parent as View).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun nonVipUserSeesTheFamilyAppAndItsClickOpensItsStorePage() {
        Firebase.analytics.events.clear()
        // Homes that earlier tests left open see the same run-wide downloads and show the ad too:
        // only the shows that this test's home reports count.
        val shows = ArrayList<Pair<Any?, String?>>()
        val logged = ComposeHelpers.actionHandler!!
        ComposeHelpers.actionHandler = { context: Any?, name: Any?, params: Any? ->
            if (name == "family_ad_show") shows += context to (params as Bundle).getString("from")
            logged(context, name, params)
        }
        val opened = clickFamilyAd()
        assertEquals(listOf("one"), shows.filter { it.first === home }.map { it.second })
        assertEquals("one", Firebase.analytics.events.last { it.first == "family_ad_show" }.second!!.getString("from"))
        val click = Firebase.analytics.events.single { it.first == "family_ad_click" }.second!!
        assertEquals("one" to "recently_icon", click.getString("from") to click.getString("species"))
        assertEquals(Intent.ACTION_VIEW to Uri.parse(store), opened.action to opened.data)
    }

    @Test
    fun aWebFamilyAdOpensInTheAppsBrowser() {
        FamilyAdService.config = """{"ad_icon_home_recently": {"interval": 5, "ads": [{"adId": "two", "url": "https://example.com/two", "type": "web"}]}}"""
        FamilyAdService.refresh()
        val opened = clickFamilyAd()
        assertEquals(SimpleWebActivity::class.java.name to "https://example.com/two", opened.component!!.className to opened.getStringExtra("link_url"))
    }

    @Test
    fun vipUserSeesNoFamilyAd() {
        VipManager.manager.entitlementState.value = EntitlementState.Vip
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("recent downloads") { (home.viewModel.downloadTasksState.value?.size ?: 0) == 2 }
        repeat(5) { releaseComposeDispatcher(); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(home.window.decorView.findViewById(R.id.ivAd))
    }
}
