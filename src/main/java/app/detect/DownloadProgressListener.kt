/*
 * Rolls per-segment download progress up to the variant level. Each update is first recorded in
 * the downloader's shared progress store. The segment url is then looked up among the cached
 * segment lists, and the combined progress of the matching list is reported to the downloader's
 * own listener under that list's key.
 */
package app.detect

import app.download.state.DownloadingInfoItem
import app.hls.DownloadListener
import java.util.concurrent.ConcurrentHashMap

class DownloadProgressListener(
    private val downloader: HlsFileDownloader,
) : DownloadListener() {
    override fun onProgress(
        bytesCached: Long,
        totalBytes: Long,
        elapsed: Long,
        speed: Long,
        downloadUrl: String,
        taskId: String,
        specProgressInfoMap: ConcurrentHashMap<*, *>,
    ) {
        val store = downloader.progressTracker.value
        store.updateProgress(bytesCached, totalBytes, speed, downloadUrl)

        val cache = downloader.playlistCache.value
        // A url that is in no cached list ends the call after the store update, so nothing is
        // passed on.
        val matchingEntry = cache.primaryMap.entries.firstOrNull { entry ->
            val urls = entry.value as List<String>
            urls.contains(downloadUrl)
        } ?: return
        val masterUrl = matchingEntry.key as String

        val segmentUrls = matchingEntry.value as List<String>
        val progressMap = store.progressFlow.value as Map<Any, Any>
        // Combines the store's entries for every segment url of the matched list into one total.
        val progress: DownloadingInfoItem = DownloadingInfoItem.combined(progressMap, segmentUrls)

        downloader.downloadListener.onProgress(
            progress.totalBytes,
            progress.bytesCached,
            elapsed,
            speed,
            masterUrl,
            taskId,
            specProgressInfoMap,
        )
    }
}
