/*
 * Mutable progress state for one task: cached byte total, transfer rate, per-index progress
 * entries and a timer. The entries sit in a ConcurrentHashMap, so several threads can update them
 * without extra locking.
 */
package app.download2

import app.download6.SpecProgressInfo
import app.hls.DownloadListener
import app.hls.ProgressTimer
import java.util.concurrent.ConcurrentHashMap

class DownloadTaskInfo(
    @JvmField val uri: String,
    @JvmField val taskId: String,
    @JvmField val listener: DownloadListener?
) {
    @JvmField var totalCachedBytes: Long = 0
    @JvmField var bytesPerSecond: Long = 0
    @JvmField val pendingRequests = ConcurrentHashMap<Int, SpecProgressInfo>()
    @JvmField val tracker = ProgressTimer()
}
