package app.download.state

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsEvents
import app.hls.CacheComponents
import app.hls.CacheTaskManager
import app.hls.DownloadListener
import app.network.ClientSource
import app.post.PostVariantEntity
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.common.exception.DownloadExistsException
import download.DownloadState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import stub.media.MediaServer
import java.io.File
import android.net.Uri

// Application: the app's own class is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadWorkerTest {
    @Test
    fun aChosenImageIsDownloadedSavedToDownloadsAndRecorded() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        MediaServer().withSampleMedia().use { server ->
            val worker = newWorker(context)
            val url = server.url("/media/pin.jpg")
            val variant = PostVariantEntity(url, "https://www.pinterest.com/pin/1/", null, null, MediaType.JPEG, 600, 800, 0L)

            worker.startDownload(variant, false) { }

            val row = PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(url)!!
            val served = java.net.URL(url).readBytes()
            assertEquals(served.size.toLong(), row.fileSize)
            assertTrue(row.createdAt > 0)
            val saved = Uri.parse(row.savedUri)
            assertEquals("content", saved.scheme)
            assertArrayEquals(served, context.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
            assertEquals(1, worker.completedCount.value)
            assertEquals(DownloadState.Downloading, worker.getStateStore().progressFlow.value[url]!!.stateType)
            // The downloaded copy is removed once saved.
            assertTrue(File(context.getExternalFilesDir(null), "download").walk().none { it.isFile })

            // Saved once, it is not downloaded again unless asked to.
            try {
                worker.startDownload(variant, false) { }
                fail()
            } catch (expected: DownloadExistsException) {
            }
        }
    }

    @Test
    fun anHlsVariantIsDownloadedThroughItsPlaylistsAndSaved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        // Robolectric's media provider keeps video/* rows out of Download/, which a device allows.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("mp4", "application/mp4") }
        MediaServer().withSampleMedia().use { server ->
            val worker = newWorker(context)
            val url = server.url("/media/hls/video.m3u8")
            val variant = PostVariantEntity(url, "https://www.pinterest.com/pin/3/", null, server.url("/media/hls/master.m3u8"), MediaType.ANY_VIDEO_TYPE, 640, 360, 4000L)

            worker.startDownload(variant, false) { }

            val row = PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(url)!!
            val served = java.net.URL(server.url("/media/hls/video.mp4")).readBytes()
            assertArrayEquals(served, context.contentResolver.openInputStream(Uri.parse(row.savedUri))!!.use { it.readBytes() })
            assertEquals(listOf("/media/hls/master.m3u8", "/media/hls/video.m3u8", "/media/hls/video.mp4"), server.requests.distinct().take(3))
        }
    }

    @Test
    fun anHlsVariantInItsOwnFolderIsDownloadedFromThatFolder() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        Shadows.shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("mp4", "application/mp4") }
        MediaServer().withSampleMedia().use { server ->
            // The same variant, but its playlist and its mp4 lie in a folder below the master's.
            server.put("/media/hls2/master.m3u8", "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\n360p/video.m3u8\n".toByteArray())
            server.put("/media/hls2/360p/video.m3u8", "application/vnd.apple.mpegurl", java.net.URL(server.url("/media/hls/video.m3u8")).readBytes())
            val served = java.net.URL(server.url("/media/hls/video.mp4")).readBytes()
            server.put("/media/hls2/360p/video.mp4", "video/mp4", served)
            val worker = newWorker(context)
            val url = server.url("/media/hls2/360p/video.m3u8")
            val variant = PostVariantEntity(url, "https://www.pinterest.com/pin/4/", null, server.url("/media/hls2/master.m3u8"), MediaType.ANY_VIDEO_TYPE, 640, 360, 4000L)

            worker.startDownload(variant, false) { }

            val row = PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(url)!!
            assertArrayEquals(served, context.contentResolver.openInputStream(Uri.parse(row.savedUri))!!.use { it.readBytes() })
        }
    }

    @Test
    fun aFailedDownloadIsMarkedFailedWithItsReasonAndNothingIsSaved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        MediaServer().use { server ->
            val worker = newWorker(context)
            val url = server.url("/media/gone.mp4")
            val variant = PostVariantEntity(url, "https://www.pinterest.com/pin/2/", null, null, MediaType.MP4_VIDEO, 720, 1280, 3000L)

            worker.startDownload(variant, false) { }

            val item = worker.getStateStore().progressFlow.value[url]!!
            assertEquals(DownloadState.Failed, item.stateType)
            assertTrue(item.failedReason != null)
            assertEquals(null, PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(url)!!.savedUri)
            assertEquals(0, worker.completedCount.value)
        }
    }

    private fun newWorker(context: Application): DownloadWorker {
        val client = OkHttpClient()
        val cacheDir = File(context.cacheDir, "download-cache").apply { mkdirs() }
        val core = CacheTaskManager(client, CacheComponents(upstream.UpstreamStrategy(ClientSource(context, client)), { cacheDir }), object : DownloadListener() {})
        return DownloadWorker(context, null, "test", AnalyticsEvents(0), core)
    }
}
