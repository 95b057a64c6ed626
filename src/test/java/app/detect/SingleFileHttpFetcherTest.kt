package app.detect

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.download4.AudioExtractor
import app.hls.CacheComponents
import app.hls.CacheTaskManager
import app.hls.DownloadListener
import app.network.ClientSource
import app.request.FetchRequest
import app.storage3.MediaSaver
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import logging.ErrorHandler
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Throttler
import okio.buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import stub.media.MediaServer
import upstream.UpstreamStrategy
import java.io.File
import java.util.concurrent.ConcurrentHashMap

// Application: the app's own class is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleFileHttpFetcherTest {
    private lateinit var context: Application
    private lateinit var server: MediaServer
    private lateinit var fetcher: SingleFileHttpFetcher
    private var loaded = 0L
    private var total = 0L
    private var partialReports = 0

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        AppContextHolder.appContext = context
        server = MediaServer().withSampleMedia()
        // The body of /media/steady.jpg arrives 1 KB every 10 ms.
        val client = OkHttpClient.Builder().addNetworkInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body!!
            if (chain.request().url.encodedPath != "/media/steady.jpg") response
            else response.newBuilder().body(Throttler().apply { bytesPerSecond(100_000, 1024, 1024) }.source(body.source()).buffer()
                .asResponseBody(body.contentType(), body.contentLength())).build()
        }.build()
        val cacheDir = File(context.cacheDir, "download-cache-${System.nanoTime()}")
        val core = CacheTaskManager(
            client,
            CacheComponents(UpstreamStrategy(ClientSource(context, client)), { cacheDir.apply { mkdirs() } }),
            object : DownloadListener() {},
        )
        val progress = object : DownloadListener() {
            override fun onProgress(
                total: Long, loaded: Long, chunkBytes: Long, byteRate: Long, downloadUrl: String, taskId: String,
                specProgressInfoMap: ConcurrentHashMap<*, *>,
            ) {
                this@SingleFileHttpFetcherTest.total = total
                this@SingleFileHttpFetcherTest.loaded = loaded
                if (loaded in 1 until total) partialReports++
            }
        }
        val extractor = AudioExtractor(context, core, null, ErrorHandler("test"))
        fetcher = SingleFileHttpFetcher(extractor, { File(context.getExternalFilesDir(null), "download") }, { true }, progress)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun downloadsAPinImageThenItIsSavedToDownloads() = runBlocking {
        val request = FetchRequest(server.url("/media/pin.jpg"), mapOf("media_type" to "image/jpeg"))
        val file = fetcher.handle(request)

        val served = server.url("/media/pin.jpg").let { java.net.URL(it).readBytes() }
        assertArrayEquals(served, file.readBytes())
        assertTrue(file.name.endsWith(".jpg"))
        assertEquals(served.size.toLong(), loaded)
        assertEquals(loaded, total)

        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val saved = MediaSaver(context).saveToMediaStore(Uri.fromFile(file), MediaType.JPEG)!!
        assertArrayEquals(served, context.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
    }

    @Test
    fun progressIsReportedWhileABodyArrivesInSteadySmallPieces() = runBlocking {
        server.put("/media/steady.jpg", "image/jpeg", ByteArray(100 * 1024))
        fetcher.handle(FetchRequest(server.url("/media/steady.jpg"), mapOf("media_type" to "image/jpeg")))
        // About a second of reading, reported at most every 50 ms.
        assertTrue("$partialReports reports before completion", partialReports >= 5)
        assertEquals(100 * 1024L, loaded)
    }

    @Test
    fun theSameUrlFetchedAgainGivesTheFileItKept() = runBlocking {
        val request = FetchRequest(server.url("/media/pin.jpg"), mapOf("media_type" to "image/jpeg"))
        val first = fetcher.handle(request)
        val second = fetcher.handle(request)
        assertEquals(first, second)
        assertEquals(listOf(first.name), first.parentFile!!.list()!!.toList())
    }

    @Test
    fun aForbiddenJpgIsFetchedAsPngThenWebp() = runBlocking {
        server.forbid("/media/a.jpg")
        server.forbid("/media/a.png")
        server.put("/media/a.webp", "image/webp", byteArrayOf(1, 2, 3))
        val file = fetcher.handle(FetchRequest(server.url("/media/a.jpg"), emptyMap()))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        assertEquals(listOf("/media/a.jpg", "/media/a.png", "/media/a.webp"), server.requests.toList())
    }
}
