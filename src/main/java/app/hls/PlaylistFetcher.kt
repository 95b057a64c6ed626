/*
 * Wraps three request handlers behind one parser: a size probe, a master playlist loader and a
 * muxer. The constructor that is called fixes both the mode and the client, and each handler casts
 * the client to the type its mode expects. The size probe sends a HEAD request, falls back to a
 * one-byte range request, and retries on failure.
 */
package app.hls

import androidx.media3.datasource.HttpUtil
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import app.download.state.ErrorReportWorker
import app.download8.ServiceFactory
import app.export.TransformRequest
import app.files.VideoMuxer
import app.hls2.MultivariantPlaylistLoader
import app.parser.Parser
import app.request.FetchRequest
import app.request.UrlRequest
import app.util.AppUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

// mode 0: size probe over okhttp, 1: HLS master playlist fetch, 2: audio/video muxing
class PlaylistFetcher private constructor(private val mode: Int, private val client: Any) : Parser<FetchRequest> {
 override fun canHandle(
   request: FetchRequest): Boolean {
  // Each branch returns true once the cast succeeds; a request of the wrong type makes the cast
  // throw rather than return false.
  when (mode) {
   0 -> {
    request as UrlRequest
    return true
   }
   1 -> {
    request as UrlRequest
    return true
   }
   else -> {
    request as TransformRequest
    return true
   }
  }
 }

 override fun getName(): String =
     when (mode) {
       0 -> PlaylistFetcher::class.java.simpleName
       1 -> "HlsPlaylistFetcher"
       else -> "mediaXTransformer"
     }

 override suspend fun handle(request: FetchRequest): Any? =
     when (mode) {
       0, 1 -> handleUrl(request as UrlRequest)
       else -> {
         val transformRequest = request as TransformRequest
         val audioFile = transformRequest.audioFile
         val videoFile = transformRequest.videoFile
         // Without an audio track there is nothing to mux, so the video file itself is the result.
         if (audioFile != null) {
           (client as Lazy<VideoMuxer>).value.muxFiles(videoFile, audioFile, transformRequest.destFile)
         } else videoFile
       }
     }

 suspend fun handleUrl(request: UrlRequest): Any? {
  if (mode == 0) {
   // up to three attempts to learn the resource size, one second apart
   val iterator = (0 until 3).iterator()
   // An IOException on either request skips to the next attempt after a one-second pause; once all
   // three attempts are used, the method returns -1.
   while (true) {
    if (!iterator.hasNext()) return -1L
    iterator.nextInt()
    val url = request.url
    val cacheControl =
        CacheControl.Builder().noCache().noStore().build().toString()
    val headRequest = Request.Builder()
    headRequest.url(url)
    headRequest.method("HEAD", null)
    headRequest.header("Cache-Control", cacheControl)
    val client = this.client as OkHttpClient
    val response = try {
     FirebasePerfOkHttpClient.execute(client.newCall(headRequest.build()))
    } catch (e: IOException) {
     delay(1000L)
     continue
    }
    // A non-success status, a missing header or an unparsable value becomes -1, which sends the
    // code to the range fallback.
    val parseLong: Long = response.use {
     if (response.isSuccessful) {
      val contentLength = response.headers["Content-Length"]
      if (contentLength != null) try {
       contentLength.toLong()
      } catch (e: NumberFormatException) {
       -1L
      } else -1L
     } else -1L
    }
    var size = -1L
    if (parseLong > 0L) size = parseLong
    else {
     // fall back to a one-byte range request and read the total from Content-Range
     val cacheControl2 = CacheControl.Builder().noCache().noStore().build().toString()
     val rangeRequest = Request.Builder()
     rangeRequest.url(request.url)
     rangeRequest.header("Cache-Control", cacheControl2)
     rangeRequest.header("Range", "bytes=0-0")
     val rangeResponse = try {
      FirebasePerfOkHttpClient.execute(client.newCall(rangeRequest.build()))
     } catch (e: IOException) {
      delay(1000L)
      continue
     }
     rangeResponse.use {
      if (rangeResponse.isSuccessful)
          // For a Content-Range of bytes 0-0/5000 this yields 5000; a missing header or an unknown
          // total leaves a non-positive size.
          size = HttpUtil.getDocumentSize(rangeResponse.headers["Content-Range"])
     }
    }
    if (size > 0L) return size
    // A non-positive size also costs an attempt, so three failures mean about three seconds of
    // waiting before -1 is returned.
    delay(1000L)
   }
  }
  val masterUrl = request.url
  // The result tag must hold the downloaded file; a null tag is treated as a failed download.
  val result = (client as ErrorReportWorker).fetch(UrlRequest(masterUrl))
  val file = result.tag as File?
      ?: throw IllegalStateException("Download masterUrl failed: ${masterUrl}")
  val parser = HlsPlaylistParser()
  val playlist = AppUtils.parseHlsPlaylistFile(parser, masterUrl, file)
  // Only a multivariant playlist is accepted; any other playlist type throws.
  val multivariantPlaylist = (playlist as? HlsMultivariantPlaylist)
      ?: throw IllegalStateException("${masterUrl} is not a master playlist")
  val loader = MultivariantPlaylistLoader(multivariantPlaylist, masterUrl, this, parser)
  return coroutineScope { with(loader) { load() } }
 }

 companion object {
  /**
   * Returns null when no file comes back or the file is not a media playlist; the fetcher must be
   * in mode 1, because its client is cast to the worker.
   */
  suspend fun fetchMediaPlaylist(
    fetcher: PlaylistFetcher, parser: HlsPlaylistParser, url: String
  ): HlsMediaPlaylist? {
   val result = (fetcher.client as ErrorReportWorker).fetch(UrlRequest(url))
   val file = result.tag as File? ?: return null
   return (AppUtils.parseHlsPlaylistFile(parser, url, file) as? HlsMediaPlaylist)
  }
 }

 constructor(
   okhttpClient: OkHttpClient) : this(0, okhttpClient)

 constructor(downloader: ErrorReportWorker) : this(1, downloader)

 constructor() : this(2, lazy(ServiceFactory(29)))
}
