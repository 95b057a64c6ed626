package app.actions

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.author.PostDownloadResource
import app.download.ui.ComposeHelpers
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.start.clickText
import app.start.clickTextInAnyWindow
import com.google.common.net.MediaType
import java.io.IOException
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** Issue 12: the home screen's report on a failed download posts the chosen issues to the form service. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest {
    private val server = ReplacementServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun aFailedDownloadReportReachesTheFailedDownloadForm() {
        val variant = PostVariantEntity("https://i.pinimg.com/pier.mp4", "https://www.pinterest.com/pin/7/", null, null, MediaType.MP4_VIDEO, 10, 10, 0L)
        val post = PostEntity(variant.originUrl, 0L, null, null, null, null, null, null, 0)
        val item = PostDownloadResource(listOf(PostVariantWithPostInfo(variant, post))).apply { error = IOException("reset") }
        // The failed card of the home screen's recent downloads.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeHelpers.DownloadFailedContent({}, item) }

        activity.clickText("Report the problem")
        clickTextInAnyWindow("Unable to download")
        clickTextInAnyWindow("Submit feedback")

        val end = System.currentTimeMillis() + 20_000
        while (server.received.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val form = server.received.single()
        assertEquals("/forms/u/0/d/e/DOWNLOAD_FAILED_FORM_ID/formResponse", form.path)
        // The chosen issues, the (empty) text and the pin's link, on separate lines.
        assertEquals("entry.928473448=[Unable to download]\n\nhttps://www.pinterest.com/pin/7/", URLDecoder.decode(form.body, "UTF-8"))
    }
}
