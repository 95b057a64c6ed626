package app.ads6

import android.app.Application
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.post.PostVariantEntity
import app.parser.pinterest.PinterestParseTest
import app.start.await
import app.start.releaseComposeDispatcher
import app.ui.helpers.VipManager
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import familyad.FamilyAdService
import org.junit.After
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

    init {
        AppContextHolder.appContext = app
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

    @Test
    fun vipUserSeesNoFamilyAd() {
        VipManager.manager.entitlementState.value = EntitlementState.Vip
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("recent downloads") { (home.viewModel.downloadTasksState.value?.size ?: 0) == 2 }
        repeat(5) { releaseComposeDispatcher(); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(home.window.decorView.findViewById(R.id.ivAd))
    }
}
