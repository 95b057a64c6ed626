/*
 * Runs a single download for the owning DownloadTask2. It builds the DataSpecs to fetch, starts
 * one async ParallelCacheWriteTask per spec in the assigned scope, stores the deferreds on the
 * owner and waits for all of them. The listener is told about start or resume, chunk completion
 * and completion in that order. A cancellation either stays a cancellation or, when its cause is a
 * real error, becomes a reported DownloadFailException, and any other error is wrapped, reported
 * and thrown.
 */
package app.download2

import androidx.media3.datasource.DataSpec
import app.scheduling.AppUtils
import com.synerix.android.mediax.downloader.exception.DownloadFailException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import storage.file.DownloadResult

internal class DownloadTask(
    private val owner: DownloadTask2
) {
    /**
     * Must be assigned before run is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope
    suspend fun run(): DownloadResult {
        val config = owner.config
        val outputTarget = owner.outputTarget
        val needViewActionListener = owner.listener
        val logger = owner.logger
        val taskId = owner.taskId
        val downloadUrl = owner.downloadUrl

        logger?.info(WriterLogTask(owner, 1))
        val writeDatas = mutableListOf<DataSpec>()
        // With a count of 1 only index 0 is built: position 0 and no length, so the single spec
        // reads from the start to the end of the resource.
        repeat(1) {
            val idx = it
            val specBuilder = DataSpec.Builder()
            val spec: DataSpec = specBuilder
                .setKey(taskId)
                .setUri(downloadUrl)
                .setPosition(it * owner.chunkSize)
                .apply {
                    if (idx != 0) {
                        setLength(owner.chunkSize)
                    }
                }
                .build()
            logger?.info { "[${Thread.currentThread().name}]Build DataSpec: $spec" }
            writeDatas.add(spec)
        }
        // No cached bytes for this key means a fresh start and onDownloadStart; any cached bytes
        // lead to onDownloadResume instead.
        val isInitialDownload = AppUtils.getCachedBytes(config.cache, taskId) <= 0L

        val chunkCount = writeDatas.size
        val list1 = ArrayList<Deferred<Unit>>()
        writeDatas.forEachIndexed { idx, spec ->
            val deferred = scope.async {
                ParallelCacheWriteTask(
                    owner,
                    idx,
                    chunkCount,
                    spec
                ).run()
            }
            list1.add(deferred)
        }
        // The deferreds are awaited through this owner property, so if it is null at the await
        // nothing is awaited and the code goes straight to completion.
        owner.deferreds = list1
        try {
            if (isInitialDownload) {
                needViewActionListener?.onDownloadStart(
                    taskId,
                    downloadUrl
                )
            } else {
                needViewActionListener?.onDownloadResume(
                    taskId,
                    downloadUrl
                )
            }
            // awaitAll throws as soon as any chunk fails, skipping the completion callbacks.
            owner.deferreds?.awaitAll()
            logger?.info(WriterLogTask(owner, 2))
            needViewActionListener?.onChunksDownloaded(
                chunkCount,
                taskId,
                downloadUrl
            )
            val totalLength = DownloadTask2.computeTotalLength(
                owner,
                downloadUrl,
                outputTarget
            )
            logger?.info { "[${Thread.currentThread().name}]onSaveSuccess($totalLength): uriString=${owner.uriString}, taskId=${owner.taskId}" }
            if (needViewActionListener != null) {
                needViewActionListener.onDownloadComplete(
                    owner.taskId,
                    owner.downloadUrl,
                    totalLength,
                    owner.outputTarget
                )
            }
            return DownloadResult()
        } catch (e: CancellationException) {
            if (owner.clearCache) {
                logger?.debug { "[${Thread.currentThread().name}]ParallelCacheWriter jobs are deleted, will remove resource($downloadUrl)" }
                AppUtils.removeCachedResource(config.cache, taskId)
            } else {
                logger?.info(WriterLogTask(owner, 3))
            }
            // Only the cause and the cause's own cause are checked; listOfNotNull drops a missing
            // second level.
            var nextE = e.cause
            if (nextE != null) {
                val nextE2 = null
                val exceptions: List<Throwable> =
                    listOfNotNull(nextE, nextE.cause)
                // A cause that is itself a cancellation or interruption is not reported as a failure.
                if (exceptions.isNotEmpty()) {
                    // Example: a cause that is an IOException wrapping an InterruptedIOException
                    // gives true, so the original cancellation is rethrown without a failure
                    // callback.
                    val cancel = exceptions.any {
                        when {
                            it is InterruptedIOException -> { true }
                            it is CancellationException -> { true }
                            else -> { false }
                        }
                    }
                    if (cancel) {
                        nextE = nextE2
                    }
                }
                if (nextE != null) {
                    val downloadFailException =
                        DownloadFailException(
                            "Download failed, " + "url=" + downloadUrl,
                            nextE
                        )
                    if (needViewActionListener != null) {
                        needViewActionListener.onDownloadFailed(
                            taskId,
                            downloadUrl,
                            downloadFailException
                        )
                    }
                    // An exception thrown from this catch block is not caught by the Throwable
                    // clause below, so the listener hears about it only once.
                    throw downloadFailException
                } else {
                    throw e
                }
            } else {
                // A cancellation with no cause is rethrown as it is, with no listener call.
                throw e
            }
        } catch (e: Throwable) {
            val downloadFailException =
                DownloadFailException(
                    "Download failed, " + "url=" + downloadUrl,
                    e
                )
            if (needViewActionListener != null) {
                needViewActionListener.onDownloadFailed(
                    taskId,
                    downloadUrl,
                    downloadFailException
                )
            }
            throw downloadFailException
        }
    }
}
