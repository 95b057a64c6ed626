/*
 * Sets up the cache write for one DataSpec of a download. A CacheWriter is built from a new data
 * source taken from the owner's config and reports progress through a ProgressAdapter. That
 * adapter is given this spec's index, the total count and the chunk size. If the owner is already
 * cancelled the writer is cancelled at once. It is then added to the owner's writer list and
 * registered.
 */
package app.download2

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import java.io.InterruptedIOException
import kotlinx.coroutines.CancellationException

class ParallelCacheWriteTask(
    private val downloader: DownloadTask2,
    private val index: Int,
    private val total: Int,
    private val dataSpec: DataSpec
) {
    fun run() {
        // A new data source is created on each call, so chunks do not share one source.
        val factory = downloader.config.dataSourceFactory.value
        val dataSource: CacheDataSource = factory.createDataSource()
        val taskInfo = downloader.taskInfo
        val decodeState = ProgressAdapter(
            taskInfo,
            index,
            total,
            downloader.chunkSize
        )
        val need2Obj = CacheWriter(
            dataSource,
            dataSpec,
            null,
            decodeState
        )
        // A writer created after the download was cancelled is cancelled right away.
        if (downloader.cancelled) {
            need2Obj.cancel()
        }
        try {
            val list = downloader.writers
            list.add(need2Obj)
            downloader.registerWriter(need2Obj)
        } catch (e: InterruptedIOException) {
            downloader.logger?.warn(
                e,
                WriterLogTask(
                    downloader,
                    4
                )
            )
            // Rethrowing as a CancellationException that keeps the interruption as its cause lets
            // DownloadTask.run handle it in its cancellation branch.
            throw CancellationException(
                "ParallelCacheWriter canceled by InterruptedIOException",
                e
            )
        } catch (e: Throwable) {
            // Any other error is logged with the task id and rethrown unchanged.
            downloader.logger?.error(
                e,
                { "ParallelCacheWriter catch " + e.javaClass.simpleName + "(${downloader.taskId})" }
            )
            throw e
        }
    }
}
