package app.downloading

import app.start.await
import app.start.clickText
import app.start.shownTexts
import app.start.composeRoot
import android.app.Application
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.batch2.BatchSupport
import app.downloading.viewmodel.DownloadingViewModel
import app.post.PostVariantEntity
import app.result.ActionDownloading
import app.services.AppServices
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.downloading.DownloadingActivity
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.media.MediaServer

/** Starts the download of [path] on this server as a pin's file, as the app's downloader runs one; gives its variant. */
internal fun MediaServer.download(path: String, type: MediaType = MediaType.JPEG): PostVariantEntity {
    val variant = PostVariantEntity(url(path), "https://www.pinterest.com/pin/7$path/", null, null, type, 10, 10, 0L)
    AppServices.getSyncManager().scope.launch { AppServices.getSyncManager().downloader.startDownload(variant, false) { } }
    return variant
}

/** The downloading page, opened as the app opens it: pause, resume, retry and delete on its tasks. */
@RunWith(RobolectricTestRunner::class)
class DownloadingPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.appContext = app
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun theTasksArePausedResumedRetriedAndDeletedOnThePage() {
        // Robolectric's media store refuses video/mp4 in Download/ (a device's takes any type there): .mp4 as application/mp4.
        shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("jpg", "image/jpeg"); addExtensionMimeTypeMapping("mp4", "application/mp4") }
        MediaServer().use { server ->
            // Slow (1 KB each 100 ms), a file takes minutes: its download runs until the test makes it fast.
            val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + ByteArray(1_000_000) + byteArrayOf(0xFF.toByte(), 0xD9.toByte())
            server.put("/media/slow.jpg", "image/jpeg", jpeg)
            server.slow("/media/slow.jpg")
            val dao = PostDownloadDatabase.instance.postVariantDao()

            // The app's router opens the page.
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            BatchSupport.router.handleAction(home, ActionDownloading) { }
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(DownloadingActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(DownloadingActivity::class.java, intent).setup().get()
            @Suppress("UNCHECKED_CAST")
            val tasks = { ViewModelProvider(page)[DownloadingViewModel::class.java].loadingTasks.value as List<LoadingTask> }
            fun state() = tasks().singleOrNull()?.loadingState

            // A running download pauses, and resumes to its end; the finished task leaves the list.
            server.download("/media/slow.jpg")
            await("a running task") { state() == LoadingState.DOWNLOADING }
            page.clickText("Pause", last = true)
            await("the pause") { state() == LoadingState.DOWNLOAD_PAUSED }
            Thread.sleep(500)
            assertEquals(LoadingState.DOWNLOAD_PAUSED, state())
            server.fast("/media/slow.jpg")
            page.clickText("Download", last = true)
            await("the resumed download") { tasks().isEmpty() }
            assertNotNull(dao.findByResourceUrl(server.url("/media/slow.jpg"))!!.savedUri)

            // The page's Pause all and Resume all act on every task: a video and a photo waiting behind it stay paused, then both are saved.
            listOf("/media/two.mp4" to MediaType.MP4_VIDEO, "/media/one.jpg" to MediaType.JPEG).forEachIndexed { index, (path, type) ->
                server.put(path, type.toString(), jpeg); server.slow(path); server.download(path, type)
                await("$path listed") { tasks().size == index + 1 }
            }
            val both = { state: LoadingState -> tasks().map { it.loadingState } == listOf(state, state) }
            await("two running tasks") { both(LoadingState.DOWNLOADING) }
            // The app opened again from the launcher meanwhile: a new home, which resumes downloads cut off by an earlier process.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Thread.sleep(500)
            // The photo's row (listed above the video's, which the page keeps at its top) scrolled to, paused and resumed; then Pause all, Resume all, Pause all.
            val nodes = { composeRoot(page.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            await("both rows shown") { page.shownTexts().count { it == "Delete" } == 2 }
            nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Pause" } == true }[1].config[SemanticsActions.OnClick].action!!.invoke()
            await("the photo paused") { tasks().first().loadingState == LoadingState.DOWNLOAD_PAUSED }
            page.clickText("Download", last = true)
            await("the photo resumed") { both(LoadingState.DOWNLOADING) }
            listOf("Pause" to LoadingState.DOWNLOAD_PAUSED, "Download" to LoadingState.DOWNLOADING, "Pause" to LoadingState.DOWNLOAD_PAUSED).forEach { (button, state) ->
                page.clickText(button)
                await("$button on both") { both(state) }
            }
            // A transfer that was opening as Pause all landed is hung up at once; it is let settle.
            Thread.sleep(1_000)
            val served = server.requests.size to tasks().map { it.downloadProgress }
            // Held for sixty of the slow chunks: no new request, no byte, nothing saved.
            Thread.sleep(6_000)
            assertTrue(both(LoadingState.DOWNLOAD_PAUSED))
            assertEquals(served, server.requests.size to tasks().map { it.downloadProgress })
            listOf("/media/one.jpg", "/media/two.mp4").forEach { assertNull(dao.findByResourceUrl(server.url(it))!!.savedUri) }
            page.clickText("Download")
            await("both downloading again") { both(LoadingState.DOWNLOADING) }
            listOf("/media/one.jpg", "/media/two.mp4").forEach { server.fast(it) }
            await("both resumed downloads") { tasks().isEmpty() }
            listOf("/media/one.jpg", "/media/two.mp4").forEach { assertEquals(jpeg.size.toLong(), dao.findByResourceUrl(server.url(it))!!.fileSize) }

            // A failed download is retried once the file is there.
            server.download("/media/late.jpg")
            await("the failure") { state() == LoadingState.DOWNLOAD_FAILED }
            server.put("/media/late.jpg", "image/jpeg", jpeg)
            page.clickText("Retry")
            await("the retried download") { tasks().isEmpty() }
            assertNotNull(dao.findByResourceUrl(server.url("/media/late.jpg"))!!.savedUri)

            // Delete drops the task and its row.
            server.download("/media/gone.jpg")
            await("the failure") { state() == LoadingState.DOWNLOAD_FAILED }
            page.clickText("Delete")
            await("the deletion") { tasks().isEmpty() }
            assertNull(dao.findByResourceUrl(server.url("/media/gone.jpg")))
        }
    }
}
