package app.download

import app.start.releaseComposeDispatcher
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.post.PostEntity
import app.post.PostVariantEntity
import app.services.AppServices
import app.storage3.MediaSaver
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The download history and the private folder on saved post_download rows, through the
 * view models the history screens build (HistoryViewModelFactory over the App's PostDownloadManager).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.appContext = app
        // The database is one for the run: rows an earlier test saved are cleared first.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // So is the manager, with the saved URIs it marked missing: each test's MediaStore gives
        // the same URIs out again, which the history would leave out.
        AppServices.getPostDownloadManager().pendingUrls.value = emptySet()
        // So is the MimeTypeMap: once a test cleared its mappings only the added ones count, so the types saved here are added.
        shadowOf(MimeTypeMap.getSingleton()).apply { addExtensionMimeTypeMapping("bin", "application/octet-stream"); addExtensionMimeTypeMapping("jpg", "image/jpeg"); addExtensionMimeTypeMapping("mp3", "audio/mpeg") }
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A downloaded file saved to Downloads and its post_download row, as DownloadWorker leaves them. */
    private fun saved(name: String, type: MediaType): PostVariantEntity {
        val file = File(app.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        val uri = runBlocking { MediaSaver(app).saveToMediaStore(Uri.fromFile(file), type) }!!
        val variant = PostVariantEntity("https://i.pinimg.com/$name", "https://www.pinterest.com/pin/$name/", null, null, type, 10, 10, 0L, uri.toString(), 10L, System.currentTimeMillis())
        PostDownloadDatabase.instance.postDao().insert(PostEntity(variant.originUrl, variant.createdAt, null, name, null, null, null, null, 0))
        PostDownloadDatabase.instance.postVariantDao().insert(variant)
        return variant
    }

    private fun history(private: Boolean) = ViewModelProvider(
        ViewModelStore(), HistoryViewModelFactory(MediaType2.DEFAULT, AppServices.getPostDownloadManager(), private)
    )[HistoryViewModel2::class.java]

    private fun displayName(uri: String) = app.contentResolver.query(Uri.parse(uri), arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun historyListsRenamesAndDeletesSavedDownloads() {
        // Robolectric's fake MediaStore takes no video/* file (by its name) under Download/, which a
        // device's Downloads collection does, so the video's file is named without its .mp4.
        val video = saved("clip.bin", MediaType.MP4_VIDEO)
        val image = saved("photo.jpg", MediaType.JPEG)
        val model = history(false)

        await { model.videoItems.value.size == 1 && model.imageItems.value.size == 1 }
        assertEquals(video.originUrl, model.videoItems.value.single().author)
        model.setTab(1)
        assertEquals(image.resourceUrl, model.getCurrentItems().single().authorAvatarUrl)

        model.renameItem(model.imageItems.value.single(), "renamed.jpg")
        await { displayName(image.savedUri!!) == "renamed.jpg" }

        model.deleteTask(model.videoItems.value)
        await { model.videoItems.value.isEmpty() }
        assertEquals(null, displayName(video.savedUri!!))
        assertFalse(model.selectionMode.value)
    }

    @Test
    fun itemsMoveIntoAndOutOfThePrivateFolder() {
        val track = saved("song.mp3", MediaType.MPEG_AUDIO)
        val history = history(false)
        val folder = history(true)
        await { history.musicItems.value.size == 1 }
        assertTrue(folder.musicItems.value.isEmpty())

        AppServices.windowControlManager.value.handleMenuAction(app, history.musicItems.value.single().entities, "history", 8)
        await { folder.musicItems.value.size == 1 && history.musicItems.value.isEmpty() }
        // The App's start-up check for missing files runs beside the move in and may mark the file's
        // old MediaStore URI missing; Robolectric's MediaStore gives that id out again on the way back.
        AppServices.getPostDownloadManager().pendingUrls.value = emptySet()
        val moved = PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(track.resourceUrl)!!.savedUri!!
        assertTrue(File(Uri.parse(moved).path!!).readText() == "song.mp3")

        AppServices.windowControlManager.value.handleMenuAction(app, folder.musicItems.value.single().entities, "private_history", 9)
        await { history.musicItems.value.size == 1 && folder.musicItems.value.isEmpty() }

        // Selected on the music tab, it moves in with the selection bar's batch move.
        history.setTab(2)
        history.setSelectionMode(true)
        history.toggleSelection(history.musicItems.value.single())
        await { history.musicItems.value.single().selected }
        BatchMoveAction(history, AppServices.eventTracker, 0)()
        await { folder.musicItems.value.size == 1 && history.musicItems.value.isEmpty() }
        assertFalse(history.selectionMode.value)
    }
}
