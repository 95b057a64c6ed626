package listener

import app.hls.DownloadListener
import com.synerix.android.mediax.downloader.exception.DownloadFailException
import storage.file.CacheDirectory
import java.util.concurrent.ConcurrentHashMap

/** Hands every event to each of [listeners], in order. */
class CompositeListener(private val listeners: List<DownloadListener>) : DownloadListener() {
    override fun onDownloadStart(taskId: String, downloadUrl: String) =
        listeners.forEach { it.onDownloadStart(taskId, downloadUrl) }

    override fun onDownloadResume(taskId: String, downloadUrl: String) =
        listeners.forEach { it.onDownloadResume(taskId, downloadUrl) }

    override fun onChunksDownloaded(chunkCount: Int, taskId: String, downloadUrl: String) =
        listeners.forEach { it.onChunksDownloaded(chunkCount, taskId, downloadUrl) }

    override fun onDownloadComplete(taskId: String, downloadUrl: String, totalLength: Long, outputTarget: CacheDirectory) =
        listeners.forEach { it.onDownloadComplete(taskId, downloadUrl, totalLength, outputTarget) }

    override fun onDownloadFailed(taskId: String, downloadUrl: String, exception: DownloadFailException) =
        listeners.forEach { it.onDownloadFailed(taskId, downloadUrl, exception) }

    override fun onCompleted(chunkCount: Int, taskId: String, downloadUrl: String, byteRate: Long) =
        listeners.forEach { it.onCompleted(chunkCount, taskId, downloadUrl, byteRate) }

    override fun onProgress(
        total: Long, loaded: Long, chunkBytes: Long, byteRate: Long, downloadUrl: String, taskId: String,
        specProgressInfoMap: ConcurrentHashMap<*, *>,
    ) = listeners.forEach { it.onProgress(total, loaded, chunkBytes, byteRate, downloadUrl, taskId, specProgressInfoMap) }
}
