package app.downloading

import app.start.releaseComposeDispatcher
import android.app.Application
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.download3.TaskActionHandler
import app.downloading.viewmodel.DownloadingViewModel
import app.post.PostVariantEntity
import app.services.AppServices
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.media.MediaServer

/** The downloading page (J11) over the services the App sets up: its task list, retry and delete. */
@RunWith(RobolectricTestRunner::class)
class DownloadingPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun failedDownloadsAreListedAndRetryAndDeleteActOnThem() {
        AppContextHolder.appContext = app
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        MediaServer().use { server ->
            val late = server.url("/media/late.jpg")
            val gone = server.url("/media/gone.jpg")
            for ((index, url) in listOf(late, gone).withIndex()) runBlocking {
                val variant = PostVariantEntity(url, "https://www.pinterest.com/pin/70$index/", null, null, MediaType.JPEG, 10, 10, 0L)
                AppServices.getSyncManager().downloader.startDownload(variant, false) { }
            }
            val viewModel = DownloadingViewModel()
            @Suppress("UNCHECKED_CAST")
            val tasks = { viewModel.loadingTasks.value as List<LoadingTask> }
            await { tasks().size == 2 && tasks().all { it.loadingState == LoadingState.DOWNLOAD_FAILED } }

            // Once the file is there, retry downloads it and the finished task leaves the list.
            server.put("/media/late.jpg", "image/jpeg", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 0xFF.toByte(), 0xD9.toByte()))
            TaskActionHandler(viewModel, tasks().single { it.taskId.startsWith(late) }, 3).invoke()
            await { tasks().none { it.taskId.startsWith(late) } }
            val dao = PostDownloadDatabase.instance.postVariantDao()
            assertNotNull(dao.findByResourceUrl(late)!!.savedUri)

            // Delete drops the other task and its row.
            TaskActionHandler(viewModel, tasks().single(), 4).invoke()
            await { tasks().isEmpty() }
            assertNull(dao.findByResourceUrl(gone))
        }
    }
}
