package app.detect

import android.net.Uri
import androidx.media3.common.MediaTypeExtKt
import androidx.media3.datasource.HttpDataSource
import app.analyzer.FileStatusMessage
import app.animation2.LambdaDispatcher
import download.DownloadObserver
import app.download.flow.RuleFunction
import app.download4.AudioExtractor
import app.download4.DownloadRequest2
import app.fetch.FetchRequest
import app.fetch.UrlFetchRequest
import app.progress.ProgressCallback
import app.scheduling.AppUtils
import java.io.File
import java.security.MessageDigest
import storage.file.CacheDirectory

class SingleFileHttpFetcher(
    private val downloaderClient: AudioExtractor,
    private val cacheDirProvider: () -> File,
    private val predicate: (UrlFetchRequest) -> Boolean,
    private val progressListener: ProgressCallback,
) : DownloadObserver {

    constructor(
        downloaderClient: AudioExtractor,
        cacheDirProvider: () -> File,
        progressListener: DownloadProgressListener,
    ) : this(downloaderClient, cacheDirProvider, RuleFunction(9), progressListener)

    override fun onDownloadKey(key: String) {
        downloaderClient.cancelDownload(key, false)
    }

    override fun canHandle(request: FetchRequest): Boolean {
        val req = request as UrlFetchRequest
        val result = predicate(req)
        return result
    }

    override suspend fun detectRequest(request: FetchRequest): File {
        return fetchWithFallback(request as UrlFetchRequest)
    }

    override fun displayName(): String = "SingleFileHttpFetcher"

    private suspend fun fetchFile(request: DownloadRequest2, s: File): File {
        // Returns the path it was given, whatever extractAudio wrote there.
        downloaderClient.extractAudio(request, CacheDirectory(FileStatusMessage(s, 6)), progressListener, true)
        return s
    }

    // On HTTP 403 for a .jpg url, retries as .png and then as .webp.
    private suspend fun fetchWithFallback(request: UrlFetchRequest): File {
        return try {
            resolveCachedFile(request.toMediaItem())
        } catch (e: Throwable) {
            // Only a 403 on a .jpg url triggers retries.
            if (e is HttpDataSource.InvalidResponseCodeException && e.responseCode == 403 && request.url.endsWith(".jpg")) {
                try {
                    resolveCachedFile(request.toMediaItem().withDownloadUrl(yw.o_2.N0(request.url, "png")))
                } catch (e2: Throwable) {
                    if (e2 is HttpDataSource.InvalidResponseCodeException && e2.responseCode == 403) {
                        // webp is tried only if png also got 403.
                        resolveCachedFile(request.toMediaItem().withDownloadUrl(yw.o_2.N0(request.url, "webp")))
                    } else {
                        // Any other png failure rethrows the original jpg error, not e2. A webp
                        // failure propagates as thrown.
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
        // The subdirectory depends only on the url, so the same url always maps to the same
        // directory; mkdirs leaves an existing one in place.
        val digest = MessageDigest.getInstance("MD5").digest(downloadUrl.toByteArray(Charsets.UTF_8))
        val dirName = digest.joinToString("", transform = LambdaDispatcher(6))
        val cacheSubDir = File(cacheDir, dirName)
        cacheSubDir.mkdirs()

        val lastSegment = Uri.parse(downloadUrl).lastPathSegment
        // No last path segment becomes "", which has no dot, so the format query parameter is
        // used.
        val urlSegment = lastSegment ?: ""
        val matchedExt = if (urlSegment.contains(".")) {
            val ext = MediaTypeExtKt.guessSubtype(request.mediaType)
            yw.o_2.Z0(urlSegment, ".", ext)
        } else {
            val queryFormat = Uri.parse(downloadUrl).getQueryParameter("format")
            queryFormat
        }

        // An extension is kept only if 1–19 characters long; otherwise, e.g. "?format=" with an
        // empty value, the media type's subtype is used.
        val fileExt = if (matchedExt != null && matchedExt.length > 0 && matchedExt.length < 20) {
            matchedExt
        } else {
            MediaTypeExtKt.guessSubtype(request.mediaType)
        }
        val fileName = AppUtils.generateUniqueName(fileExt)
        val cachedFile = File(cacheSubDir, fileName)

        // An existing file is returned without fetching again.
        return if (cachedFile.exists()) cachedFile else fetchFile(request, cachedFile)
    }
}
