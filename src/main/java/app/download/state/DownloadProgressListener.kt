/*
 * Passes each progress callback on to the state store of the owning DownloadWorker.
 */
package app.download.state

import app.hls.DownloadListener
import java.util.concurrent.ConcurrentHashMap

/** Forwards download progress to the worker's progress store. */
class DownloadProgressListener(val owner: DownloadWorker) : DownloadListener() {
    override fun onProgress(
        total: Long,
        loaded: Long,
        chunkBytes: Long,
        byteRate: Long,
        downloadUrl: String,
        taskId: String,
        specProgressInfoMap: ConcurrentHashMap<*, *>,
    ) {
        // Only total, loaded, byte rate and url are passed on; chunkBytes, taskId and the map are
        // dropped.
        owner.getStateStore().updateProgress(total, loaded, byteRate, downloadUrl)
    }
}
