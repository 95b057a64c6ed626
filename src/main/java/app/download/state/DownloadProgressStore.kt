package app.download.state

import download.DownloadState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the progress of each download url and publishes a snapshot of it on [progressFlow].
 */
class DownloadProgressStore {

    /**
     * One item per url; ConcurrentHashMap allows progress and state writes from different threads.
     */
    val progressMap = ConcurrentHashMap<String, DownloadingInfoItem>()

    val progressFlow = MutableStateFlow<Map<String, DownloadingInfoItem>>(emptyMap())

    /**
     * Writes a fresh DownloadingInfoItem for this url and re-emits the map on the flow.
     * The speed is only kept while the download is running.
     */
    fun updateProgress(
        total: Long,
        loaded: Long,
        byteRate: Long,
        downloadUrl: String,
    ) {
        progressMap.compute(downloadUrl) { _, prior ->
            // A known url keeps its state, so a progress event never switches it back to Downloading;
            // an unknown url starts as Downloading.
            val state = prior?.stateType ?: DownloadState.Downloading
            DownloadingInfoItem(
                downloadUrls = listOf(downloadUrl),
                bytesCached = loaded,
                totalBytes = total,
                speed = if (state != DownloadState.Downloading) 0L else byteRate,
                stateType = state,
                failedReason = null,
            )
        }
        // A copy is emitted because a StateFlow skips a value equal to the current one, and the
        // same map would compare equal.
        progressFlow.value = progressMap.toMap()
    }

    fun updateState(downloadUrl: String, stateType: DownloadState) {
        val prior = progressMap[downloadUrl]
        if (prior != null) {
            // Speed is cleared on every state change.
            progressMap[downloadUrl] = prior.copy(speed = 0L, stateType = stateType)
        }
        // An unknown url gets an entry only when it starts downloading; other states for it are
        // dropped, though the flow still re-emits.
        if (progressMap[downloadUrl] == null && stateType == DownloadState.Downloading) {
            progressMap[downloadUrl] = DownloadingInfoItem.EMPTY
        }
        progressFlow.value = progressMap.toMap()
    }
}
