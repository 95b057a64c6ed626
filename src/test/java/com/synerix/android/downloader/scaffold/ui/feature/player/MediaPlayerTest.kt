package com.synerix.android.downloader.scaffold.ui.feature.player

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.author.PostDownloadResource
import app.download.MediaType2
import app.download7.SortField
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.start.appWindows
import app.start.releaseComposeDispatcher
import app.services.AppServices
import app.storage3.MediaSaver
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import android.content.Intent
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Saved downloads open from the history in the media or music player, which play them. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.appContext = app
        // The database is one for the run: rows an earlier test saved are cleared first.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }

    /**
     * The menu's popup asks for a frame after every frame to follow its anchor, so with frames drawn at
     * once idle() never ends: frames wait for the clock here (a paused choreographer), moved on in steps.
     */
    private fun step() {
        releaseComposeDispatcher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The composed nodes of the screen's window, or of every window: the screens', their menus' and dialogs'. */
    private fun nodes(screen: Activity? = null): List<SemanticsNode> {
        val windows = screen?.let { listOf(it.window.decorView) } ?: appWindows()
        return windows.mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    private fun clickText(text: String, screen: Activity? = null) =
        click(nodes(screen).first { node -> texts(listOf(node)).contains(text) && SemanticsActions.OnClick in node.config })

    /** The item showing [text] in the newest window that has one (a menu or dialog over the screens below). */
    private fun clickNewest(text: String) = click(nodes().last { node -> text in texts(listOf(node)) && SemanticsActions.OnClick in node.config })

    /** The player's menu button: the second icon that takes taps, after back. */
    private fun openMenu(screen: Activity? = null) =
        click(nodes(screen).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }[1])

    /** A tap on the video itself, which pauses or plays it. */
    private fun tapVideo(activity: Activity) =
        click(nodes(activity).first { SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config })

    /** A saved download of four seconds of sound (a PCM wav, which the host's player plays) and its row. */
    private fun saved(title: String, type: MediaType, at: Long): PostVariantEntity {
        val data = ByteArray(8000 * 2 * 4)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + data.size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        val file = File(app.filesDir, "$title.wav").apply { writeBytes(header.array() + data) }
        val variant = PostVariantEntity("https://i.pinimg.com/$title", "https://www.pinterest.com/pin/$title/", null, null, type, 10, 10, 4000L, Uri.fromFile(file).toString(), file.length(), at)
        PostDownloadDatabase.instance.postDao().insert(PostEntity(variant.originUrl, at, null, title, null, null, null, null, 0))
        PostDownloadDatabase.instance.postVariantDao().insert(variant)
        return variant
    }

    /** From the app's start: home's drawer opens the history, whose [tab] lists the item [title]; a tap opens it in [player]. */
    private fun <T : Activity> openFromHistory(tab: String, title: String, player: Class<T>): T {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { "Download history" in texts(nodes(home)) }
        clickText("Download history", home)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        await { tab in texts(nodes(history)) }
        clickText(tab, history)
        await { title in texts(nodes(history)) }
        clickText(title, history)
        return Robolectric.buildActivity(player, shadowOf(history).nextStartedActivity).setup().get()
    }

    private fun uriOf(player: androidx.media3.common.Player) = player.currentMediaItem?.localConfiguration?.uri.toString()

    private fun texts(nodes: List<SemanticsNode> = nodes()) =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aSavedImageIsShownAndDeletedWithItsFile() {
        AppContextHolder.appContext = app
        ShadowChoreographer.setPaused(true)
        val file = File(app.filesDir, "pier.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val variant = PostVariantEntity("https://i.pinimg.com/pier.jpg", "https://www.pinterest.com/pin/7/", null, null, MediaType.JPEG, 10, 10, 0L, Uri.fromFile(file).toString(), 3L, System.currentTimeMillis())
        val post = PostEntity(variant.originUrl, variant.createdAt, null, "Sunset at the pier", null, null, null, null, 0)
        PostDownloadDatabase.instance.postDao().insert(post)
        PostDownloadDatabase.instance.postVariantDao().insert(variant)

        // Opened as home and history open it, from a screen of the app.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPlayerActivity.stable(host, PostDownloadResource(listOf(PostVariantWithPostInfo(variant, post))), "history", MediaType2.IMAGE, SortField.DownloadTime, false)
        val activity = Robolectric.buildActivity(MediaPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        await { "Sunset at the pier" in texts() }

        openMenu()
        clickText("Delete")
        clickText("Also delete the downloaded files")
        clickText("Delete")

        await { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(variant.resourceUrl) == null }
        assertFalse(file.exists())
        // Nothing is left to show, so the player closes.
        await { activity.isFinishing }
    }

    @Test
    fun aPhotoSavedToDownloadsShowsItsFilesPath() {
        ShadowChoreographer.setPaused(true)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // The manager is one for the run: saved URIs an earlier test marked missing are given out again by this test's MediaStore.
        AppServices.getPostDownloadManager().pendingUrls.value = emptySet()
        val file = File(app.cacheDir, "ferns.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = runBlocking { MediaSaver(app).saveToMediaStore(Uri.fromFile(file), MediaType.JPEG) }!!
        val variant = PostVariantEntity("https://i.pinimg.com/ferns.jpg", "https://www.pinterest.com/pin/8/", null, null, MediaType.JPEG, 10, 10, 0L, uri.toString(), 3L, System.currentTimeMillis())
        PostDownloadDatabase.instance.postDao().insert(PostEntity(variant.originUrl, variant.createdAt, null, "Green ferns", null, null, null, null, 0))
        PostDownloadDatabase.instance.postVariantDao().insert(variant)
        val activity = openFromHistory("Image", "Green ferns", MediaPlayerActivity::class.java)
        await { "Green ferns" in texts(nodes(activity)) }

        // Saved as a content: address, it shows as the file's path in the app's download folder.
        openMenu(activity)
        clickNewest("Download path")
        await { texts().any { "/Download/Pin Saver/ferns" in it && File(it).isFile } }
    }

    @Test
    fun aVideoFromTheHistoryPlaysPausesSeeksStepsOnAndSharesTheShownPage() {
        ShadowChoreographer.setPaused(true)
        val first = saved("Waves", MediaType.MP4_VIDEO, 2000L)
        val next = saved("Rain", MediaType.MP4_VIDEO, 1000L)
        val activity = openFromHistory("Video", "Waves", MediaPlayerActivity::class.java)
        val source = activity.viewModel.playStateSource
        await { source.isPlaying.value }
        val player = source.runningPlayer!!
        assertEquals(first.savedUri, uriOf(player))

        // A tap on the video pauses it; the slider seeks.
        tapVideo(activity)
        await { !source.isPlaying.value }
        nodes(activity).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        await { player.currentPosition in 1900L..2100L }

        // Played on in continuous play, its end turns to the next item; swipes turn back and on again.
        tapVideo(activity)
        await { uriOf(player) == next.savedUri && source.isPlaying.value }
        nodes(activity).first { SemanticsActions.PageLeft in it.config }.config[SemanticsActions.PageLeft].action!!.invoke()
        await { uriOf(player) == first.savedUri && source.isPlaying.value }
        nodes(activity).first { SemanticsActions.PageRight in it.config }.config[SemanticsActions.PageRight].action!!.invoke()
        await { uriOf(player) == next.savedUri && source.isPlaying.value }

        // The menu's Share hands the shown page's saved file to the share sheet. The menu is the newest
        // window: the history under the player has Share buttons on its rows.
        openMenu(activity)
        clickNewest("Share")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(next.savedUri, shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    @Test
    fun deleteFromAMenuOpenAsTheVideoSteppedOnDeletesThePageItWasOpenedOn() {
        ShadowChoreographer.setPaused(true)
        val opened = saved("Quiet dunes", MediaType.MP4_VIDEO, 2000L)
        val next = saved("Harbor dawn", MediaType.MP4_VIDEO, 1000L)
        val activity = openFromHistory("Video", "Quiet dunes", MediaPlayerActivity::class.java)
        val source = activity.viewModel.playStateSource
        await { source.isPlaying.value }
        val player = source.runningPlayer!!
        // Paused first, so the menu opens on it however slow the machine.
        tapVideo(activity)
        await { !source.isPlaying.value }

        // The menu opens over the video, which plays on to its end under it: the player steps on.
        openMenu(activity)
        nodes(activity).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(0.9f)
        tapVideo(activity)
        await { uriOf(player) == next.savedUri && "Harbor dawn" in texts(nodes(activity)) }
        // The menu's Delete, then (once the menu has closed) the dialog's.
        clickNewest("Delete")
        await { "Download path" !in texts() }
        clickNewest("Delete")

        await { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(opened.resourceUrl) == null }
        assertTrue(PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(next.resourceUrl) != null)
    }

    @Test
    fun deletingTheLastPagesItemShowsThePageBeforeWithItsTitleAndMenu() {
        ShadowChoreographer.setPaused(true)
        saved("Quiet dunes", MediaType.MP4_VIDEO, 2000L)
        val last = saved("Harbor dawn", MediaType.MP4_VIDEO, 1000L)
        val activity = openFromHistory("Video", "Harbor dawn", MediaPlayerActivity::class.java)
        await { "Harbor dawn" in texts(nodes(activity)) }

        // Delete cancelled keeps the page.
        openMenu(activity)
        clickNewest("Delete")
        clickNewest("Cancel")
        assertTrue("Harbor dawn" in texts(nodes(activity)))

        // Confirmed (once the menu has closed, so the dialog's Delete is the newest), the page before shows.
        openMenu(activity)
        clickNewest("Delete")
        await { "Download path" !in texts() }
        clickNewest("Delete")
        await { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(last.resourceUrl) == null }
        await { "Quiet dunes" in texts(nodes(activity)) }
        openMenu(activity)
        assertTrue("Download path" in texts())
    }

    @Test
    fun aSongFromTheHistoryPlaysPausesSeeksAndStepsToTheNext() {
        ShadowChoreographer.setPaused(true)
        val first = saved("Morning", MediaType.MPEG_AUDIO, 2000L)
        val next = saved("Evening", MediaType.MPEG_AUDIO, 1000L)
        val activity = openFromHistory("Music", "Morning", MusicPlayerActivity::class.java)
        val source = activity.viewModel.playStateSource
        await { source.runningPlayer != null }
        val player = source.runningPlayer!!
        assertEquals(first.savedUri, uriOf(player))

        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Pause") })
        await { source.isPlaying.value }
        nodes(activity).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        await { player.currentPosition in 1900L..2100L }
        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Pause") })
        await { !source.isPlaying.value }

        clickText("Next", activity)
        await { uriOf(player) == next.savedUri }
        assertEquals("Evening", activity.viewModel.combinedState.value?.let { (it as PostDownloadResource).getThumbName() })
    }
}
