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
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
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

    @Test
    fun theDrawerOpensTheHistory() {
        val home = home()
        home.clickText("Download history")
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
