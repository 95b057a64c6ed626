package app.actions

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.author.PostDownloadResource
import app.download.ui.ComposeHelpers
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
import app.start.appWindows
import app.start.clickText
import app.start.composeRoot
import app.start.clickTextInAnyWindow
import app.start.await
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.google.common.net.MediaType
import java.io.IOException
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer

/** The feedback forms and the wrong-result report post to the form service, and the forms refuse a missing answer. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest {
    private val server = ReplacementServer().start()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = server.stop()

    private fun home(): MainActivity {
        AppContextHolder.appContext = app
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // The parse dialog's endless animation would keep the paused looper busy forever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aWrongResultReportFromTheResultDialogReachesTheReportForm() {
        // Starts the shared Pinterest stand-in server and points the parse at it.
        val link = "https://www.pinterest.com/pin/1004/"
        PinterestParseTest.PHOTO
        val home = home()
        await("the link box") { runCatching { home.clickText("Paste") }.isSuccess }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", link))
        home.clickText("Paste")
        home.clickText("Download")
        // The result dialog of the pin's two pages offers the report; No means the result is wrong.
        await("the result dialog") { runCatching { clickTextInAnyWindow("Report the problem") }.isSuccess }
        clickTextInAnyWindow("No")

        await("the report") { server.received.isNotEmpty() }
        val fields = server.received.single().body.split("&").associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("/forms/u/0/d/e/FAILED_LINK_REPORT_FORM_ID/formResponse", server.received.single().path)
        assertEquals(link, fields["entry.1870863101"])
        assertEquals(PinterestParseTest.PAGE_PHOTO.url, fields["entry.675474846"])
    }

    @Test
    fun theDrawerFeedbackFormNamesTheFirstMissingAnswerAndSendsNothing() {
        val home = home()
        home.clickText("Feedback")
        clickTextInAnyWindow("Submit")
        assertEquals("Please select a feedback type", ShadowToast.getTextOfLatestToast())
        clickTextInAnyWindow("Bug")
        // A sign-in cancelled on Google's screen leaves the email empty.
        signIn(home, Activity.RESULT_CANCELED, null)
        clickTextInAnyWindow("Submit")
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received.none { it.path.endsWith("/formResponse") })
    }

    @Test
    fun theDrawerFeedbackFormSendsTheTypeTextAndSignedInEmail() {
        val home = home()
        home.clickText("Feedback")
        clickTextInAnyWindow("Bug")
        val form = composeRoot(appWindows().last())!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        form.single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("No sound"))
        signIn(home, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com"))
        clickTextInAnyWindow("Submit")

        await("the feedback") { server.received.isNotEmpty() }
        val fields = server.received.single().body.split("&").associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(listOf("Bug", "ann@example.com", "No sound"), listOf("entry.624605488", "entry.332861670", "entry.526139713").map { fields[it] })
    }

    /** Taps the form's (empty) email field and answers the Google sign-in screen it starts. */
    private fun signIn(home: MainActivity, resultCode: Int, result: Intent?) {
        clickTextInAnyWindow("", lastWindow = true)
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, resultCode, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedDownloadReportRefusesAMissingAnswerThenReachesTheFailedDownloadForm() {
        val variant = PostVariantEntity("https://i.pinimg.com/pier.mp4", "https://www.pinterest.com/pin/7/", null, null, MediaType.MP4_VIDEO, 10, 10, 0L)
        val post = PostEntity(variant.originUrl, 0L, null, null, null, null, null, null, 0)
        val item = PostDownloadResource(listOf(PostVariantWithPostInfo(variant, post))).apply { error = IOException("reset") }
        // The failed card of the home screen's recent downloads.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeHelpers.DownloadFailedContent({}, item) }

        activity.clickText("Report the problem")
        // Nothing chosen, then Other with no text: Submit is refused and the form stays.
        clickTextInAnyWindow("Submit feedback")
        clickTextInAnyWindow("Other")
        clickTextInAnyWindow("Submit feedback")
        clickTextInAnyWindow("Other")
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
