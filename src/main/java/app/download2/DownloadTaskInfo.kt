package app.download2

import app.hls.DownloadListener
import app.hls.FetchSettings
import java.util.concurrent.ConcurrentHashMap

class DownloadTaskInfo(
    val uriString: String,
    val taskId: String,
    val listener: DownloadListener?
) {
    var downloadedBytes: Long = 0
    var chunkSize: Long = 0
    /**
     * A concurrent map, so parallel chunk writers can update it without extra locking.
     */
    val pendingRequests = ConcurrentHashMap<Int, Long>()
    val tracker = FetchSettings()
}
