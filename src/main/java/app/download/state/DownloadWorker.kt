/*
 * Downloads post variants through two fetchers, one for single files and one for HLS playlists,
 * then saves each finished file to the shared media store and records it in the downloads
 * database. The flow is startDownload, then enqueueDownload, which inserts the row, marks the url
 * Downloading and calls fetch. The outcome reaches onFetched, which records errors or, for a file,
 * saves it, updates the row, bumps the counters and deletes the local copy. Per-url state lives in
 * one DownloadProgressStore shared by loadSources, onFetched and enqueueDownload.
 */
package app.download.state

import android.content.Context
import android.net.Uri
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import app.core3.appDataStore
import app.core3.writeBoolean
import androidx.core.os.bundleOf
import app.detect.HlsFileDownloader
import app.detect.SingleFileHttpFetcher
import app.download4.AudioExtractor
import app.export.ExportPipeline
import app.hls.CacheTaskManager
import app.hls2.HlsPlaylistSource
import app.post.PostVariantEntity
import app.postdownload.DownloadProgressObserver
import app.request.FetchRequest
import app.resource.fetch.Fetcher
import app.result2.AsyncResult
import app.storage3.MediaSaver
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.common.exception.DownloadExistsException
import download.DownloadState
import errors.DownloadErrorParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.io.InterruptedIOException
import java.util.Collections
import java.util.concurrent.CancellationException

class DownloadWorker(
    val appContext: Context,
    services: Any?,
    private val tag: String,
    private val analyticsHelper: AnalyticsEvents,
    val downloaderCore: CacheTaskManager
) : Fetcher(cacheEnabled = false) {

    /**
     * Observable count of files saved to the media store; onFetched raises it together with
     * downloadedCount.
     */
    val completedCount = MutableStateFlow(0)

    var downloadedCount = 0

    /**
     * Keeps insertion order and is wrapped for synchronized access; each variant passed to
     * enqueueDownload is added here.
     */
    private val activeDownloads = Collections.synchronizedSet(linkedSetOf<PostVariantEntity>())
    /**
     * Created on first use through getStateStore, then shared by every state read and write in
     * this class.
     */
    private val stateStore = lazy { DownloadProgressStore() }
    val listeners = mutableListOf<DownloadProgressObserver>()
    val fileStore = lazy { ExportPipeline() }
    private val mediaResolver = lazy { MediaSaver(appContext) }
    private val downloadRepository = lazy { AudioExtractor(appContext, downloaderCore, fileStore.value, DownloadErrorParser.parser.value) }
    private val decodeState = lazy { DownloadProgressListener(this) }
    private val configProvider = lazy { HlsPlaylistSource(downloadRepository.value) }

    /**
     * Both fetchers share one engine and one progress listener, so building this list evaluates
     * those lazy fields while the worker is constructed. The first accepts a url unless its last
     * path segment ends in .m3u8: for .../list.m3u8?x=1 the segment is list.m3u8, so it is
     * rejected, and a url with no path segment is accepted.
     */
    private val tasks = listOf(
        SingleFileHttpFetcher(
            downloadRepository.value,
            { File(AppContextHolder.appContext.getExternalFilesDir(null), "download").apply { mkdirs() } },
            // Everything but an .m3u8 playlist, checked on the last path segment.
            { !(Uri.parse(it.url).lastPathSegment?.endsWith(".m3u8") ?: false) },
            decodeState.value
        ),
        HlsFileDownloader(
            downloadRepository.value,
            File(AppContextHolder.appContext.getExternalFilesDir(null), "download").apply { mkdirs() },
            fileStore.value,
            configProvider.value,
            decodeState.value
        )
    )

    override val fetchers get() = tasks

    /**
     * A start that waited behind an earlier one of the same url does not run once that url is
     * paused: a pause stops only the transfer already registered.
     */
    override suspend fun loadSources(inputData: FetchRequest): Any =
        if (getStateStore().progressMap[inputData.url]?.stateType == DownloadState.Paused) AsyncResult(inputData, null, null)
        else super.loadSources(inputData)

    /**
     * Handles one finished fetch: an error updates the url's state and reason, and a File in the
     * tag is saved and recorded.
     */
    override suspend fun onFetched(result: AsyncResult) {
        super.onFetched(result)
        val url = (result.value as FetchRequest).url
        val error = result.error
        // Any error other than a cancellation or an interrupted I/O marks the url Failed; every
        // error is stored as failedReason when the url has an entry, and a copy of the map is
        // republished to progressFlow.
        if (error != null) {
            val e = error is CancellationException
            if (!e) {
                val ie = error is InterruptedIOException
                if (!ie) {
                    if (!ie && !e) {
                        getStateStore().updateState(url, DownloadState.Failed)
                    } else {
                        getStateStore().updateState(url, DownloadState.Paused)
                    }
                }
            }
            val store = getStateStore()
            val progress = store.progressMap[url]
            if (progress != null) {
                store.progressMap[url] = progress.copy(failedReason = error)
            }
            store.progressFlow.value = store.progressMap.toMap()
        }
        val file = result.tag as File? ?: return
        val uri = Uri.fromFile(file)
        val name = file.name
        // Pick the media type from the file extension.
        val extension = name.substringAfterLast(".", name)
        // mp4 is a video, gif a GIF, anything else an image.
        var mediaType = MediaType.MP4_VIDEO
        // With no dot the whole name is taken as the extension, so a file named clip becomes
        // ANY_IMAGE_TYPE, clip.mp4 stays MP4_VIDEO and a.gif becomes GIF.
        if (extension != "mp4") {
            mediaType = if (extension == "gif") {
                MediaType.GIF
            } else {
                MediaType.ANY_IMAGE_TYPE
            }
        }
        // A null result from the media store ends handling here: the row is not updated, the
        // counters are unchanged and the local file stays.
        val sdPath = mediaResolver.value.saveToMediaStore(uri, mediaType)
        val k = sdPath ?: return
        // Store the saved uri and the file size for this download.
        val dao = PostDownloadDatabase.instance.postVariantDao()
        val savedUri = k.toString()
        val length = file.length()
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val updateStatement = dao.updateSavedUriStatement
        val statement = updateStatement.acquire()
        // The bind order matches the update statement's placeholders: saved uri, file size in
        // bytes, then the url that selects the row.
        statement.bindString(1, savedUri)
        statement.bindLong(2, length)
        statement.bindString(3, url)
        // The outer finally returns the shared statement even when the update throws; the inner
        // one always ends the transaction, which commits only if setTransactionSuccessful ran.
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateStatement.release(statement)
        }
        completedCount.update { it + 1 }
        downloadedCount++
        writeBoolean(
            AppContextHolder.appContext.appDataStore,
            "has_new_downloaded_file",
            true
        )
        // The local copy is removed only after the media store copy and the database row exist.
        file.delete()
    }

    /**
     * Unless redownload is set, a url already marked downloaded throws DownloadExistsException
     * before onStart runs.
     */
    suspend fun startDownload(
        postVariant: PostVariantEntity,
        redownload: Boolean,
        onStart: () -> Any
    ) {
        if (!redownload && PostDownloadDatabase.instance.postVariantDao().isDownloaded(postVariant.resourceUrl)) {
            throw DownloadExistsException("postVariant=$postVariant", null)
        }
        onStart.invoke()
        // Analytics are logged only when a file came back and analyticsHelper.kind is not 0; a
        // quality of 720 is sent as 720P, and a zero quality or duration is not logged.
        enqueueDownload(postVariant)?.let { f ->
            val quality = postVariant.quality()
            analyticsHelper.kind.let { id ->
                when (id) {
                    0 -> {
                    }

                    else -> {
                        if (quality > 0) {
                            AnalyticsTracker.logEvent("download_resolution", bundleOf("number" to "${quality}P"))
                        }
                    }
                }
            }
            val duration = postVariant.durationMs
            analyticsHelper.kind.let { id ->
                when (id) {
                    0 -> {
                    }

                    else -> {
                        if (duration > 0L) {
                            AnalyticsTracker.logEvent("download_duration", bundleOf("number" to duration.toString()))
                        }
                    }
                }
            }
        }
        // Each observer is launched in its own scope whether or not a file came back, so this
        // returns without waiting for them.
        listeners.forEach {
            val store = it.state
            store.scope.launch {
                store.onPostVariantDownloaded(postVariant)
            }
        }
    }

    /**
     * The row is committed before the fetch starts, so it exists even if the fetch fails; the
     * result is the File in the result tag, or null when there is none.
     */
    suspend fun enqueueDownload(postVariant: PostVariantEntity): File? {
        val dao = PostDownloadDatabase.instance.postVariantDao()
        // Record the variant together with its creation time.
        val entity = postVariant.copy(
            createdAt = System.currentTimeMillis()
        )
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insertAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        activeDownloads.add(postVariant)
        val key = postVariant.resourceUrl
        getStateStore().updateState(key, DownloadState.Downloading)
        // Missing parent or audio urls are sent as empty strings, so the extras map never holds
        // null.
        val parentUrl = postVariant.parentUrl.orEmpty()
        val audioUrl = postVariant.attachAudioUrl.orEmpty()

        val file =
            fetch(FetchRequest(
                key,
                mapOf(
                    "master_url" to parentUrl,
                    "audio_url" to audioUrl,
                    "media_type" to postVariant.mediaType.toString(),
                )
            )
            )
        return file.tag as File?
    }

    fun getStateStore() = stateStore.value

    /** The download engine, which stops a download (cancelDownload) and drops its cached data. */
    val cacheStore get() = downloadRepository.value

    /** Told when a running download is paused; the first one stops its transfer. */
    val statusListeners = mutableListOf(DownloadStatusListener { cacheStore.cancelDownload(it, false) })
}
