package com.synerix.android.downloader.scaffold.ui.feature.history

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.core3.appDataStore
import app.post.PostEntity
import app.post.PostVariantEntity
import app.services.AppServices
import app.start.appWindows
import app.start.await
import app.start.clickText
import app.start.clickTextInAnyWindow
import app.start.clickTopBarIcon
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import historyui.PrivateHistoryViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The history's sort, grid/list switch and rows at Robolectric's 320dp width, and the private folder's reset. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.appContext = app
        // The database, the settings and the manager's missing-file marks are one for the run.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        AppServices.getPostDownloadManager().pendingUrls.value = emptySet()
        runBlocking { app.appDataStore.edit { it.clear() } }
        // The popup menus ask for a frame after every frame: frames wait for the clock (see MediaPlayerTest).
        ShadowChoreographer.setPaused(true)
    }

    /** A downloaded video of [size] bytes saved at [at] and its row, as the download leaves them. */
    private fun saved(title: String, size: Long, at: Long) {
        val file = File(app.filesDir, "$title.mp4").apply { writeBytes(ByteArray(size.toInt())) }
        val variant = PostVariantEntity("https://i.pinimg.com/$title", "https://www.pinterest.com/pin/$title/", null, null, MediaType.MP4_VIDEO, 10, 10, 4000L, Uri.fromFile(file).toString(), size, at)
        PostDownloadDatabase.instance.postDao().insert(PostEntity(variant.originUrl, at, null, title, null, null, null, null, 0))
        PostDownloadDatabase.instance.postVariantDao().insert(variant)
    }

    /** From the app's start: home's drawer opens the history. */
    private fun openHistory(): HistoryActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("home's drawer") { home.window.decorView.let { texts(it).contains("Download history") } }
        home.clickText("Download history")
        return Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(view: View, merged: Boolean = true) = root(view)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = merged).orEmpty()

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Where the screen draws [text] (its own text node, or with [merged] the row that holds it). */
    private fun Activity.bounds(text: String, merged: Boolean = true): Rect =
        nodes(window.decorView, merged).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot

    /** How the screen lays out the text [text]. */
    private fun Activity.layout(text: String): TextLayoutResult {
        val node = nodes(window.decorView, merged = false).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
    }

    /** The titles as the screen lays them out: row by row, left to right. */
    private fun Activity.order(vararg titles: String) = titles.sortedWith(compareBy({ bounds(it).top }, { bounds(it).left }))

    /** Whether the screen shows both titles and they stand as [check] says (false while they are not laid out). */
    private fun Activity.laidOut(check: (Rect, Rect) -> Boolean) = runCatching { check(bounds("Waves"), bounds("Rain")) }.getOrDefault(false)

    /** Taps [text] in whichever of the app's windows shows it (the screen, a popup menu or a dialog), once one does. */
    private fun tap(text: String) {
        await(text) { appWindows().any { texts(it).contains(text) } }
        clickTextInAnyWindow(text)
    }

    private fun sortBy(history: Activity, choice: String, confirm: String = "Confirm") {
        history.clickTopBarIcon(1)
        tap("Sort files")
        tap(choice)
        tap(confirm)
    }

    private fun switchView(history: Activity, to: String) {
        history.clickTopBarIcon(1)
        tap(to)
    }

    private fun storedPattern() = runBlocking { app.appDataStore.data.first()[stringPreferencesKey("private_unlock_pattern")] }

    @Test
    fun theHistorySortsByEachChoiceAndItsGridOrListIsKeptOnReopening() {
        saved("Waves", 3000, 2000L)
        saved("Rain", 9000, 1000L)
        val history = openHistory()
        // A grid until first switched: side by side, the newest download first.
        await("the videos in a grid") { history.laidOut { waves, rain -> waves.top == rain.top } }
        assertEquals(listOf("Waves", "Rain"), history.order("Waves", "Rain"))

        sortBy(history, "File size")
        await("sorted by size") { history.order("Waves", "Rain") == listOf("Rain", "Waves") }
        // A choice left with Cancel changes nothing.
        sortBy(history, "Download time", "Cancel")
        await("the dialog closed") { appWindows().none { texts(it).contains("Sort by") } }
        assertEquals(listOf("Rain", "Waves"), history.order("Waves", "Rain"))
        sortBy(history, "Download time")
        await("sorted by download time") { history.order("Waves", "Rain") == listOf("Waves", "Rain") }

        switchView(history, "View as list")
        await("a list") { history.laidOut { waves, rain -> waves.left == rain.left && rain.top > waves.bottom } }
        history.finish()
        val again = openHistory()
        await("the list kept") { again.laidOut { waves, rain -> waves.left == rain.left && rain.top > waves.bottom } }
        switchView(again, "View as grid")
        await("a grid again") { again.laidOut { waves, rain -> waves.top == rain.top } }
    }

    @Test
    fun rowsShowTheirTitleAndSizeOnOneLineAt320dp() {
        saved("Waves", 3000, 2000L)
        val history = openHistory()
        assertEquals(320, history.resources.configuration.screenWidthDp)
        val dp = history.resources.displayMetrics.density
        for (next in listOf("View as list", null)) {
            await("the video") { runCatching { history.layout("Waves") }.isSuccess }
            val title = history.layout("Waves")
            val size = history.layout(texts(history.window.decorView).first { it.endsWith("KB") })
            // The title is given a readable width, and title and size each take one line.
            assertTrue(title.layoutInput.constraints.maxWidth > 80 * dp)
            assertEquals(1, title.lineCount)
            assertEquals(1, size.lineCount)
            if (next != null) {
                switchView(history, next)
                await("a list") { history.bounds("Waves").width > 200 * dp }
            }
        }
    }

    @Test
    fun thePrivateFolderMenuResetsItsPattern() {
        val history = openHistory()
        tap("Private folder")
        val folder = Robolectric.buildActivity(PrivateHistoryActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        val setPattern = app.getString(R.string.set_unlock_pattern)
        await("the lock") { appWindows().any { texts(it).contains(setPattern) } }
        // The pad hands the drawn dots to the folder's lock: drawn twice, the pattern is set.
        val lock = ViewModelProvider(folder)[PrivateHistoryViewModel::class.java]
        lock.onPattern(listOf(0, 1, 2, 5))
        lock.onPattern(listOf(0, 1, 2, 5))
        await("unlocked") { storedPattern() == "0,1,2,5" && appWindows().none { texts(it).contains(setPattern) } }

        folder.clickTopBarIcon(0)
        tap("Reset pattern")
        await("the pattern cleared") { storedPattern() == null && appWindows().any { texts(it).contains(setPattern) } }
    }
}
