/*
 * Fetches a single file over HTTP into a cache folder named per url, and skips the download when
 * the target file already exists. handle turns the request into a download request. It names the
 * file from an MD5 hex of the download url plus an extension taken from the url, then hands the
 * download to the AudioExtractor with the optional progress listener. A 403 on a .jpg url is
 * retried with other image extensions. canHandle defers to the predicate, which the secondary
 * constructor sets to accept every request.
 */
package app.detect

import android.net.Uri
import androidx.media3.common.guessSubtype
import androidx.media3.datasource.HttpDataSource
import app.analyzer.FileStatusMessage
import download.DownloadObserver
import app.download4.AudioExtractor
import app.download4.DownloadRequest2
import app.hls.DownloadListener
import app.request.FetchRequest
import app.scheduling.AppUtils
import com.synerix.android.mediax.downloader.exception.DownloadFailException
import java.io.File
import java.security.MessageDigest
import storage.file.CacheDirectory

class SingleFileHttpFetcher(
    private val downloaderClient: AudioExtractor,
    private val cacheDirProvider: () -> File,
    private val predicate: (FetchRequest) -> Boolean,
    private val progressListener: DownloadListener?,
) : DownloadObserver {

    constructor(
        downloaderClient: AudioExtractor,
        cacheDirProvider: () -> File,
        progressListener: DownloadListener?,
    ) : this(downloaderClient, cacheDirProvider, { true }, progressListener)

    override fun onDownloadKey(key: String) {
        downloaderClient.cancelDownload(key, false)
    }

    override fun canHandle(request: FetchRequest): Boolean {
        val result = predicate(request)
        return result
    }

    override suspend fun handle(request: FetchRequest): File {
        return fetchWithFallback(request)
    }

    override fun getName(): String = "SingleFileHttpFetcher"

    /**
     * Returns the target path as given once extractAudio returns; the extractor does the writing.
     */
    private suspend fun fetchFile(request: DownloadRequest2, s: File): File {
        downloaderClient.extractAudio(request, CacheDirectory(FileStatusMessage(s, 6)), progressListener, true)
        return s
    }

    // On HTTP 403 for a .jpg url, retries as .png and then as .webp.
    private suspend fun fetchWithFallback(request: FetchRequest): File {
        return try {
            resolveCachedFile(request.toMediaItem())
        } catch (e: Throwable) {
            // Only a 403 on a .jpg url triggers retries. The download task reports it wrapped in a
            // DownloadFailException.
            val http = (if (e is DownloadFailException) e.cause else e) as? HttpDataSource.InvalidResponseCodeException
            if (http != null && http.responseCode == 403 && request.url.endsWith(".jpg")) {
                try {
                    // Only the final extension is swapped, e.g. a/b.jpg becomes a/b.png; the new
                    // url hashes to a different cache folder.
                    resolveCachedFile(request.toMediaItem().withDownloadUrl(request.url.replaceAfterLast(".", "png")))
                } catch (e2: Throwable) {
                    val http2 = (if (e2 is DownloadFailException) e2.cause else e2) as? HttpDataSource.InvalidResponseCodeException
                    if (http2 != null && http2.responseCode == 403) {
                        // A failure of the webp attempt propagates unchanged.
                        resolveCachedFile(request.toMediaItem().withDownloadUrl(request.url.replaceAfterLast(".", "webp")))
                    } else {
                        // A png failure other than 403 rethrows the original jpg error, not the
                        // png one.
                        throw e
                    }
                }
            } else {
                throw e
            }
        }
    }

    private suspend fun resolveCachedFile(request: DownloadRequest2): File {
        val cacheDir = cacheDirProvider()
        val downloadUrl = request.downloadUrl
        // The hex digest is 32 characters and names both the folder and the file, e.g.
        // <hash>/<hash>.mp4.
        val digest = MessageDigest.getInstance("MD5").digest(downloadUrl.toByteArray(Charsets.UTF_8))
        val dirName = digest.joinToString("") { "%02x".format(it) }
        val cacheSubDir = File(cacheDir, dirName)
        cacheSubDir.mkdirs()

        val lastSegment = Uri.parse(downloadUrl).lastPathSegment
        val urlSegment = lastSegment ?: ""
        // With a dot in the last segment, the text after the last dot is the extension; otherwise
        // the format query parameter is used, which may be null.
        val matchedExt = if (urlSegment.contains(".")) {
            val ext = request.mediaType.guessSubtype()
            urlSegment.substringAfterLast(".", ext)
        } else {
            val queryFormat = Uri.parse(downloadUrl).getQueryParameter("format")
            queryFormat
        }

        // A missing, empty or overlong extension falls back to the subtype guessed from the media
        // type, e.g. a last segment clip with no format parameter.
        val fileExt = if (matchedExt != null && matchedExt.length > 0 && matchedExt.length < 20) {
            matchedExt
        } else {
            request.mediaType.guessSubtype()
        }
        val fileName = "$dirName.$fileExt"
        val cachedFile = File(cacheSubDir, fileName)

        // Repeat fetches of the same url return the existing file without a network call.
        return if (cachedFile.exists()) cachedFile else fetchFile(request, cachedFile)
    }
}
