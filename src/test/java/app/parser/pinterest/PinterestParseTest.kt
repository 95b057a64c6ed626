package app.parser.pinterest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.author.PostParseResource
import app.net.intercept.HttpClientHolder
import app.parser.Parser
import app.request.FetchRequest
import app.request.UrlRequest
import app.resource.fetch.Fetcher
import app.zentatro.ZentaTro
import com.synerix.android.ump.jsrunner.JsExecutor
import com.google.common.net.MediaType
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pinterest.PinterestStubServer
import pinterest.PinterestStubServer.Media
import pinterest.PinterestStubServer.Pin

@RunWith(RobolectricTestRunner::class)
class PinterestParseTest {

    private val client: OkHttpClient = HttpClientHolder.client.value
    private val playlists = object : Fetcher() {
        override val fetchers: List<Parser<FetchRequest>> = emptyList()
    }

    private fun parse(parser: Parser<FetchRequest>, url: String) =
        runBlocking { parser.handle(UrlRequest(url)) as PostParseResource }

    @Test
    fun apiParserReadsPinResource() {
        val post = parse(PinterestParser(client, playlists), "https://www.pinterest.com/pin/1001/")
        val video = post.variants.single().entity
        assertEquals(VIDEO.url, video.resourceUrl)
        assertTrue(video.isVideo)
        assertEquals("https://www.pinterest.com/pin/1001/", video.originUrl)
        assertEquals(12_000L, post.durationMs)
        assertEquals("Sunset timelapse", post.title)
        assertEquals("ana", post.authorInfo.author)
        assertEquals(7, post.likes)
    }

    @Test
    fun apiParserFollowsMovedPinPage() {
        val post = parse(PinterestParser(client, playlists), "https://www.pinterest.com/pin/1005/")
        assertEquals(VIDEO.url, post.variants.single().entity.resourceUrl)
        assertEquals("https://www.pinterest.com/pin/1005/", post.variants.single().entity.originUrl)
    }

    @Test
    fun apiParserResolvesShortLink() {
        val post = parse(PinterestParser(client, playlists), "https://pin.it/Ab12")
        assertEquals(PHOTO.url, post.variants.single().entity.resourceUrl)
    }

    @Test
    fun shortLinkRedirectsToPin() {
        val post = parse(PtdParser(client, playlists), "https://pin.it/Ab12")
        val image = post.variants.single().entity
        assertEquals(PHOTO.url, image.resourceUrl)
        assertEquals(MediaType.ANY_IMAGE_TYPE, image.mediaType)
        assertEquals("https://pin.it/Ab12", image.originUrl)
    }

    @Test
    fun pageParserReadsReduxState() {
        val post = parse(PinterestPostParser(client, playlists, 0), "https://www.pinterest.com/pin/1001/")
        val video = post.variants.single().entity
        assertEquals(VIDEO.url, video.resourceUrl)
        assertEquals(12_000L, video.durationMs)
        assertEquals("ana", post.authorInfo.author)
    }

    @Test
    fun pageParserReadsStoryPagesFromRelayRequest() {
        val post = parse(PinterestPostParser(client, playlists, 1), "https://www.pinterest.com/pin/1004/")
        assertEquals(listOf(PAGE_PHOTO.url, PAGE_VIDEO.url), post.variants.map { it.entity.resourceUrl })
        assertTrue(post.variants[0].entity.isImage)
        assertTrue(post.variants[1].entity.isVideo)
    }

    @Test
    fun bundledScriptReadsShortLinkToGif() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val answer = runBlocking { ZentaTro.resolvePin(app, "https://pin.it/Gf34", null) }
        assertEquals(2000, answer.code)
        val entity = JSONObject(answer.body!!).getJSONArray("variants").getJSONObject(0).getJSONObject("entity")
        assertEquals(GIF.url, entity.getString("resourceUrl"))
        assertEquals("ANY_IMAGE_TYPE", entity.getString("mediaType"))
    }

    @Test
    fun scriptNumbersReachCallbacksAsInts() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // 2 is Base64.NO_WRAP: the flag only applies when the engine hands it over as an Int.
        val result = runBlocking { JsExecutor.evaluate(app, "base64Encode('pin', 2) + '|' + base64Encode('pin')") }
        assertEquals("cGlu|cGlu\n", result.result)
    }

    @Test
    fun scriptFetchSendsTheNamedMethod() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val echo = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.use { e -> e.sendResponseHeaders(200, 0); e.responseBody.write(e.requestMethod.toByteArray()) } }
            start()
        }
        val url = "http://127.0.0.1:${echo.address.port}/"
        val script = "['POST', 'DELETE', 'GET'].map(function (m) { return JSON.parse(fetch2(m, '$url', {})).body }).join('|')"
        val result = runBlocking { JsExecutor.evaluate(app, script) }
        echo.stop(0)
        assertEquals("POST|DELETE|GET", result.result)
    }

    @Test
    fun scriptCallsMethodTakingPrimitives() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val result = runBlocking { JsExecutor.evaluate(app, "callMethod('java.lang', 'Integer', '', [], 'toHexString', [255])") }
        assertEquals("ff", result.result)
    }

    @Test
    fun missingPinFailsEveryParser() {
        val errors = LinkedHashMap<String, Throwable?>()
        val chain = object : Fetcher() {
            override val fetchers: List<Parser<FetchRequest>> =
                listOf(PinterestParser(client, playlists), PtdParser(client, playlists))

            override fun onFetchFinished(parser: Parser<FetchRequest>, inputData: FetchRequest, result: Any?, error: Throwable?, elapsedMs: Long) {
                errors[parser.getName()] = error
            }
        }
        val result = runBlocking { chain.fetch(UrlRequest("https://www.pinterest.com/pin/4040/")) }
        assertNull(result.tag)
        assertEquals(listOf("PtdParser2", "PtdParser"), errors.keys.toList())
        assertEquals(404, (errors["PtdParser2"] as DetectFailException).errorCode)
        assertTrue(result.error != null)
    }

    @Test
    fun aLaterParsersPostCarriesNoEarlierParsersError() {
        val errors = ArrayList<Throwable?>()
        val offline = object : Parser<FetchRequest> {
            override fun canHandle(request: FetchRequest) = true
            override fun getName() = "offline"
            override suspend fun handle(request: FetchRequest): Any? = throw java.io.IOException("offline")
        }
        val chain = object : Fetcher() {
            override val fetchers: List<Parser<FetchRequest>> = listOf(offline, PinterestParser(client, playlists))

            override fun onFetchFinished(parser: Parser<FetchRequest>, inputData: FetchRequest, result: Any?, error: Throwable?, elapsedMs: Long) {
                errors += error
            }
        }
        val result = runBlocking { chain.fetch(UrlRequest("https://www.pinterest.com/pin/1001/")) }
        assertEquals(VIDEO.url, (result.tag as PostParseResource).variants.single().entity.resourceUrl)
        assertNull(errors[1])
        assertNull(result.error)
    }

    companion object {
        val VIDEO = Media("https://v1.pinimg.com/videos/mc/720p/aa/sunset.mp4", 1280, 720, 12_000, "https://i.pinimg.com/videos/thumbnails/sunset.jpg")
        val PHOTO = Media("https://i.pinimg.com/originals/bb/kitchen.jpg", 1200, 1600)
        val GIF = Media("https://i.pinimg.com/originals/cc/cat.gif", 480, 360)
        val PAGE_PHOTO = Media("https://i.pinimg.com/originals/dd/page1.jpg", 1080, 1920)
        val PAGE_VIDEO = Media("https://v1.pinimg.com/videos/iht/expMp4/ee/page2.mp4", 720, 1280, 5_000, "https://i.pinimg.com/ee/page2.jpg")
        val PAGE_PHOTO_2 = Media("https://i.pinimg.com/originals/dd/page3.jpg", 1080, 1920)

        /** The bytes served for the kitchen photo and the first story page, for the downloads from the app's start. */
        val PHOTO_BYTES = ByteArray(2048) { (it * 7).toByte() }
        val VIDEO_BYTES = ByteArray(4096) { (it * 3).toByte() }

        // One stand-in server for the test run: the shared client sends each request to it.
        private val server = PinterestStubServer(
            pins = listOf(
                Pin("1001", "Sunset timelapse", "Over the bay", "ana", "https://i.pinimg.com/75x75/ana.jpg", 7, image = Media("https://i.pinimg.com/originals/aa/sunset.jpg", 1280, 720), video = VIDEO),
                Pin("1002", "Kitchen", pinner = "ben", image = PHOTO),
                Pin("1003", "Cat", pinner = "cy", image = GIF),
                Pin("1004", "Two pages", pinner = "dee", storyPages = listOf(PAGE_PHOTO, PAGE_VIDEO)),
                Pin("1005", movedTo = "1001"),
                Pin("1006", "Three pages", pinner = "dee", storyPages = listOf(PAGE_PHOTO, PAGE_PHOTO_2, PAGE_VIDEO)),
            ),
            shortLinks = mapOf("Ab12" to "1002", "Gf34" to "1003", "St56" to "1004"),
            files = mapOf("i.pinimg.com/originals/bb/kitchen.jpg" to PHOTO_BYTES, "i.pinimg.com/originals/dd/page1.jpg" to PHOTO_BYTES,
                "v1.pinimg.com/videos/iht/expMp4/ee/page2.mp4" to VIDEO_BYTES),
        ).start()

        init {
            HttpClientHolder.localServer = server.address
        }
    }
}
