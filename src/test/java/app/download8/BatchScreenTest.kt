package app.download8

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.batch2.BatchSupport
import app.start.await
import app.start.clickText
import app.start.shownTexts
import com.android.now.batch.fb.data.UserInfoDatabase
import com.android.now.batch.ui.BatchDownloadActivity
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The batch download screen as the home opens it, on the App's batch settings. */
@RunWith(RobolectricTestRunner::class)
class BatchScreenTest {
    // The profile database is one for the run: the profile added here is not left to the other batch tests.
    @After
    fun tearDown() = Thread { UserInfoDatabase.lazyInstance.value.clearAllTables() }.apply { start() }.join()

    @Test
    fun profileAddedOnTheScreenListsItsVideosAndAChosenVideoAndPhotoAreSavedWithTheirBytes() {
        Thread {
            PostDownloadDatabase.instance.clearAllTables()
            UserInfoDatabase.lazyInstance.value.clearAllTables()
        }.apply { start() }.join()
        // The App's settings, with its client's requests sent to the profile server stand-in.
        BatchSupport.batchConfig = BatchSupport.batchConfig.copy(
            okHttpClient = OkHttpClient.Builder().addInterceptor(BatchProfileTest.server.interceptor()).build()
        )
        BatchDownloadActivity.userInfoList.clear()
        val page = Robolectric.buildActivity(BatchDownloadActivity::class.java).setup().get()
        await("the empty page") { "No profiles yet" in page.shownTexts() }

        val root = (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val field = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" https://www.facebook.com/riverpage "))
        page.clickText("Add profile")
        await("the profile's videos") { "r9" in page.shownTexts() }
        assertTrue("River Page" in page.shownTexts())

        // A non-VIP user's single chosen video is saved at once, then a chosen photo, with their bytes.
        // The rows take taps 500 ms after the clock's start, which a device's clock is far past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric's media store takes video/* only under DCIM, Movies or Pictures, even in its Downloads collection
        // (a device's takes any type in Download/); application/mp4 is the other registered type of .mp4.
        shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("jpg", "image/jpeg"); addExtensionMimeTypeMapping("mp4", "application/mp4") }
        val files = mapOf("r3" to "/media/r3.mp4", "rp1" to "/media/rp1.jpg")
        files.values.forEach { BatchProfileTest.media.put(it, "application/octet-stream", it.toByteArray() + ByteArray(2048)) }
        files.forEach { (row, path) ->
            if (row == "rp1") {
                page.clickText("Image")
                await("the profile's photos") { row in page.shownTexts() }
            }
            page.clickText(row)
            page.clickText("Download")
            val dao = PostDownloadDatabase.instance.postVariantDao()
            await("the saved $row") { dao.findByResourceUrl(BatchProfileTest.media.url(path))?.savedUri != null }
            val saved = Uri.parse(dao.findByResourceUrl(BatchProfileTest.media.url(path))!!.savedUri)
            assertArrayEquals(path.toByteArray() + ByteArray(2048), page.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
        }
        page.clickText("Video")
        await("the profile's videos again") { "r9" in page.shownTexts() }

        // More videos are for VIP users: the new user is sent to the purchase page, from "loadMore".
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).last { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(9)
        page.clickText("Load more")
        assertEquals("loadMore", shadowOf(page).nextStartedActivity.getStringExtra("key_page_from"))
    }
}
