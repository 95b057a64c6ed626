package app.hls

import com.synerix.android.mediax.downloader.exception.DownloadFailException
import storage.file.CacheDirectory
import java.util.concurrent.ConcurrentHashMap

/** Events of one download task; every method does nothing unless overridden. */
abstract class DownloadListener {
    open fun onDownloadStart(taskId: String, downloadUrl: String) {}

    open fun onDownloadResume(taskId: String, downloadUrl: String) {}

    open fun onChunksDownloaded(chunkCount: Int, taskId: String, downloadUrl: String) {}

    open fun onDownloadComplete(taskId: String, downloadUrl: String, totalLength: Long, outputTarget: CacheDirectory) {}

    open fun onDownloadFailed(taskId: String, downloadUrl: String, exception: DownloadFailException) {}

    /** All bytes of the task are cached; [chunkCount] is the number of ranges it was split into. */
    open fun onCompleted(chunkCount: Int, taskId: String, downloadUrl: String, byteRate: Long) {}

    open fun onProgress(
        total: Long,
        loaded: Long,
        chunkBytes: Long,
        byteRate: Long,
        downloadUrl: String,
        taskId: String,
        specProgressInfoMap: ConcurrentHashMap<*, *>,
    ) {}
}
