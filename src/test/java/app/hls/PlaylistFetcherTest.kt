package app.hls

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.download4.AudioExtractor
import app.hls2.HlsPlaylistSource
import app.hls2.HlsVideoPlaylistData
import app.hls2.PlaylistGroup
import app.network.ClientSource
import app.request.UrlRequest
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.media.MediaServer
import upstream.UpstreamStrategy
import java.io.File

// Application: the app's own class needs the services that are not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistFetcherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>().also { AppContextHolder.appContext = it }
    private val client = OkHttpClient()

    @Test
    fun variantsComeHighestBitrateFirstWithTheAudioOfTheirGroup() = runBlocking {
        MediaServer().use { server ->
            server.put("/hls/master.m3u8", "application/vnd.apple.mpegurl", (
                "#EXTM3U\n" +
                    "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"en\",URI=\"audio.m3u8\"\n" +
                    "#EXT-X-STREAM-INF:BANDWIDTH=400000,RESOLUTION=320x180,AUDIO=\"aud\"\nlow.m3u8\n" +
                    "#EXT-X-STREAM-INF:BANDWIDTH=1600000,RESOLUTION=1280x720,AUDIO=\"aud\"\nhigh.m3u8\n" +
                    "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=640x360\nmid.m3u8\n").toByteArray())
            for (name in listOf("low", "mid", "high", "audio")) {
                server.put("/hls/$name.m3u8", "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXTINF:2.0,\n$name.ts\n#EXTINF:3.0,\n$name-2.ts\n#EXT-X-ENDLIST\n".toByteArray())
            }
            val cacheDir = File(context.cacheDir, "hls-cache").apply { mkdirs() }
            val core = CacheTaskManager(client, CacheComponents(UpstreamStrategy(ClientSource(context, client)), { cacheDir }), object : DownloadListener() {})
            val source = HlsPlaylistSource(AudioExtractor(context, core, null, null))

            val group = source.fetch(UrlRequest(server.url("/hls/master.m3u8"))).tag as PlaylistGroup

            @Suppress("UNCHECKED_CAST")
            val items = group.items as List<HlsVideoPlaylistData>
            assertEquals(listOf("high", "mid", "low").map { server.url("/hls/$it.m3u8") }, items.map { it.url })
            assertEquals(server.url("/hls/audio.m3u8"), items[0].audioPlaylist!!.url)
            // A variant without an audio group gets no audio.
            assertNull(items[1].audioPlaylist)
            assertEquals("1280x720 5000000us", "${items[0].width}x${items[0].height} ${items[0].durationUs}us")
        }
    }

    @Test
    fun sizesAreProbedAndFailedOnesLeftOut() = runBlocking {
        MediaServer().withSampleMedia().use { server ->
            val registry = FetcherRegistry(client)
            val clip = server.url("/media/clip.mp4")
            val gone = server.url("/media/gone.mp4")

            registry.loadContentLengths(setOf(clip, gone))

            assertEquals(java.net.URL(clip).readBytes().size.toLong(), registry.sizeCache.value[clip])
            assertNull(registry.sizeCache.value[gone])
        }
    }

    @Test
    fun aProbeThatFailsOnceIsTriedAgain() = runBlocking {
        MediaServer().withSampleMedia().use { server ->
            var failures = 1
            val flaky = client.newBuilder().addInterceptor { chain ->
                if (failures-- > 0) throw java.io.IOException("connection reset")
                chain.proceed(chain.request())
            }.build()
            val clip = server.url("/media/clip.mp4")

            assertEquals(java.net.URL(clip).readBytes().size.toLong(), PlaylistFetcher(flaky).handleUrl(UrlRequest(clip)))
        }
    }
}
