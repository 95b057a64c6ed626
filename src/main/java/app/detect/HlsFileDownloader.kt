/*
 * Downloads an HLS variant as one file. detect loads the master playlist named in the request
 * extras and picks the variant whose url equals the request url. It resolves that variant's
 * segment urls and stores them, with its first audio segment url, in the shared playlist cache
 * keyed by the variant url. VideoSaveCoroutine then fetches and merges video and audio.
 * DownloadProgressListener reads the cache back to sum segment progress, and onDownloadKey uses it
 * to reach every url of a variant.
 */
package app.detect

import android.net.Uri
import androidx.media3.common.util.UriUtil
import app.cache2.ConcurrentMapHolder
import app.core3.ImageTypes
import download.DownloadObserver
import app.hls.DownloadListener
import app.download.state.DownloadProgressStore
import app.download.state.ErrorReportWorker
import app.download4.AudioExtractor
import app.export.ExportPipeline
import app.request.FetchRequest
import app.request.UrlRequest
import app.hls2.HlsPlaylistSource
import app.hls2.HlsVideoPlaylistData
import app.hls2.PlaylistGroup
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import kotlinx.coroutines.coroutineScope
import java.io.File

class HlsFileDownloader(
    downloaderClient: AudioExtractor,
    val outputDir: File,
    val formatTransformer: ExportPipeline,
    val hlsPlaylistLoader: HlsPlaylistSource,
    val downloadListener: DownloadListener,
) : DownloadObserver {

    /**
     * primaryMap maps a variant url to its distinct segment urls, and secondaryMap maps it to its
     * first audio segment url; only detect writes them.
     */
    val playlistCache = lazy { ConcurrentMapHolder() }
    val progressTracker = lazy { DownloadProgressStore() }
    private val playlistIndex = lazy {
        PlaylistDownloadIndex(this)
    }
    /**
     * The fetcher's progress listener reads this instance's cache and tracker, so it must be built
     * with this downloader.
     */
    val delegates = lazy {
        ErrorReportWorker(
            SingleFileHttpFetcher(downloaderClient, { outputDir }, DownloadProgressListener(this@HlsFileDownloader)),
        )
    }

    /**
     * Passes the key to every step once per url of the variant; a key with no cache entry passes
     * nothing. For example, 3 segments plus audio with 2 steps makes 8 calls.
     */
    override fun onDownloadKey(key: String) {
        val cache = playlistCache.value
        val videoUrls = cache.primaryMap[key] ?: emptyList()
        val audioUrl = cache.secondaryMap[key]
        val allUrls = if (audioUrl != null) videoUrls + audioUrl else videoUrls

        val step = delegates.value
        for (listener in step.steps) {
            for (url in allUrls) {
                listener.onDownloadKey(url)
            }
        }
    }

    /**
     * lastPathSegment leaves out the query, so a url like a.m3u8?x=1 still matches.
     */
    override fun canHandle(request: FetchRequest): Boolean {
        val req = request
        val types = ImageTypes.imageTypes
        val url = req.url
        val uri = Uri.parse(url)
        val last = uri.lastPathSegment
        return last != null && last.endsWith(".m3u8")
    }

    @Throws(DetectFailException::class)
    override suspend fun handle(request: FetchRequest): File {
        return detect(request)
    }

    override fun getName(): String = "HlsFileDownloader"

    @Throws(DetectFailException::class)
    suspend fun detect(request: FetchRequest): File {
        val variantUrl = request.url
        val params = request.extras
        // A missing master_url fails before any playlist request.
        val masterUrl = params["master_url"]?.toString()
            ?: throw DetectFailException("masterUrl not found", null, 6)

        val playlistData = hlsPlaylistLoader.fetch(
            UrlRequest(masterUrl, emptyMap()),
        )
        val playlistGroup = playlistData.tag as PlaylistGroup?
            ?: throw DetectFailException("playlistData not found", null, 6)

        val items = playlistGroup.items as List<HlsVideoPlaylistData>
        // When no variant matches, targetItem stays null and the call fails below as Video url not
        // found.
        val targetItem = items.firstOrNull { it.url == variantUrl }

        val videoPlaylistObj = targetItem?.playlist
        // Segment urls are resolved against the variant url (request.url), not the master url.
        val videoSegments = videoPlaylistObj?.segments?.map { UriUtil.resolve(variantUrl, it.url) }
            ?.distinct()
            ?: throw DetectFailException("Video url not found", null, 6)

        // An empty segment list also fails here, so the cache is written only for variants with at
        // least one segment.
        val firstVideoUrl = videoSegments.firstOrNull()
            ?: throw DetectFailException("Video url not found", null, 6)

        val cache = playlistCache.value
        cache.primaryMap[variantUrl] = videoSegments

        val audioPlaylistData = targetItem?.audioPlaylist
        val audioSegments = audioPlaylistData?.playlist?.segments
        val firstAudioSegment = audioSegments?.firstOrNull()
        // Audio segments resolve against the audio playlist url, and only the first one is kept; a
        // variant without audio leaves secondaryMap untouched.
        val firstAudioUrl = firstAudioSegment?.url
            ?.let { UriUtil.resolve(audioPlaylistData?.url, it) }

        if (firstAudioUrl != null) {
            cache.secondaryMap[variantUrl] = firstAudioUrl
        }

        val saveCoroutine = VideoSaveCoroutine(this, firstVideoUrl, firstAudioUrl)
        // coroutineScope keeps detect suspended until both fetches and the merge complete, and
        // cancels the other fetch if one fails.
        return coroutineScope { saveCoroutine.run(this) }
    }
}
