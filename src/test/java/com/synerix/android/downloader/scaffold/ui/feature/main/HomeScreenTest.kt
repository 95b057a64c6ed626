package com.synerix.android.downloader.scaffold.ui.feature.main

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import app.start.await
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
import app.main.MainViewModel
import app.services.AppServices
import app.start.clickText
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen (J2-J4, J6): a pasted, shared or copied link reaches the parse; the drawer opens what it names. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Starts the shared stand-in server and points the app's client at it.
        PinterestParseTest.PHOTO
        AppContextHolder.appContext = app
        // The database is one for the run: an earlier test's downloads would replace the empty home's link box.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // So is the parse result: an earlier test's post would still wait in the result dialog.
        MainViewModel.clearPendingParse()
        // The parse dialog's endless animation would keep the paused looper busy forever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private fun copy(text: String) =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))

    private fun home(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Waits until the parse has been handed [link] (the result itself is the parse's own job). */
    private fun awaitParseOf(link: String) {
        val parse = AppServices.getSyncManager().jobHolder.value
        await("the parse of $link") { parse.parent == link }
    }

    private fun Activity.shows(text: String): Boolean = texts(window.decorView).contains(text)

    private fun texts(view: View): List<String> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
        ?.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun aPastedLinkIsParsedOnDownload() {
        val link = "https://www.pinterest.com/pin/1004/"
        val home = home()
        await("the link box") { home.shows("Paste") }
        // Copied once home shows: a link copied before is parsed as home opens (below).
        copy("Look: $link")
        home.clickText("Paste")
        // Download is enabled only once the box holds the pasted text.
        home.clickText("Download")
        awaitParseOf(link)
    }

    @Test
    fun aLinkSharedToTheAppIsParsed() {
        val link = "https://pin.it/Ab12"
        home(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: $link"))
        awaitParseOf(link)
    }

    @Test
    fun aCopiedLinkIsParsedWhenHomeShows() {
        val link = "https://www.pinterest.com/pin/2002/"
        copy("Look: $link")
        home()
        awaitParseOf(link)
    }

    /** Types [link] into home's box and taps Download. */
    private fun Activity.typeAndDownload(link: String) {
        await("the link box") { shows("Paste") }
        val box = (window.decorView as ViewGroup).let { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.contains(SemanticsActions.SetText) }
        box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(link))
        clickText("Download")
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    /** The texts of every window of the app, its dialogs included. */
    private fun allTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.flatMap { texts(it as View) }
    }

    /** Types [link] into home: the story pin comes back in the result dialog with its photo and video pages. */
    private fun assertStoryPinOffered(link: String) {
        home().typeAndDownload(link)
        await("the result dialog of $link") { allTexts().contains("Two pages") }
        val shown = allTexts()
        assertEquals(1, shown.count { it.startsWith("Image") })
        assertEquals(1, shown.count { it.startsWith("Video") })
    }

    @Test
    fun aTypedPinLinkComesBackWithItsVariantsInTheResultDialog() = assertStoryPinOffered("https://www.pinterest.com/pin/1004/")

    @Test
    fun aTypedShortLinkComesBackWithItsVariantsInTheResultDialog() = assertStoryPinOffered("https://pin.it/St56")

    @Test
    fun aTypedLinkToAMissingPinTellsNoMediaWasFound() {
        home().typeAndDownload("https://www.pinterest.com/pin/4040/")
        // The app's toast shows its text in a view of its own.
        await("the parse-failed message") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "Could not find any media at this link" }
    }

    @Test
    fun theDrawerOpensTheHistory() {
        val home = home()
        home.clickText("Download history")
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
