package app.download2

import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import app.hls.CacheConfig
import app.hls.DownloadListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import logging.ErrorHandler
import storage.file.CacheDirectory
import storage.file.DownloadResult
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One download: the url is written into the media cache under [taskId] by cache writers
 * ([DownloadTask]), then copied from the cache into [outputTarget].
 */
class DownloadTask2(
    val config: CacheConfig,
    val downloadUrl: String,
    @JvmField val taskId: String,
    val instances: Instances,
    @JvmField val estimateContentLength: Long,
    val outputTarget: CacheDirectory,
    val listener: DownloadListener?,
    val logger: ErrorHandler?,
) {
    @JvmField val uriString = downloadUrl

    /** Bytes per range; with one range the whole resource is read. */
    val chunkSize = estimateContentLength

    val taskInfo = DownloadTaskInfo(downloadUrl, taskId, listener)

    val writers = CopyOnWriteArrayList<CacheWriter>()

    var deferreds: List<Deferred<Unit>>? = null

    @Volatile
    var cancelled = false

    @Volatile
    var removeFile = false

    /** Whether a cancelled task drops what it cached. */
    val clearCache get() = removeFile

    val callback get() = logger

    /** Runs the writer on this thread until the range is cached or the writer is cancelled. */
    fun registerWriter(writer: CacheWriter) {
        writer.cache()
    }

    suspend fun execute(): DownloadResult = coroutineScope {
        val task = DownloadTask(this@DownloadTask2)
        task.scope = this
        task.run()
    }

    companion object {
        /** Copies the cached bytes of [owner] into [target]'s file and returns how many there were. */
        fun computeTotalLength(owner: DownloadTask2, downloadUrl: String, target: CacheDirectory): Long {
            val file = target.directory.value
            file.parentFile?.mkdirs()
            val dataSource = owner.config.dataSourceFactory.value.createDataSource()
            val spec = DataSpec.Builder().setKey(owner.taskId).setUri(downloadUrl).build()
            DataSourceInputStream(dataSource, spec).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return file.length()
        }
    }
}
