package app.download8

import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask

/**
 * Over the downloading, paused and failed tasks: kind 0 counts them all; any other kind gives the
 * state the badge shows, downloading first, then paused, then failed.
 */
class LoadingFlowTransform<R>(private val kind: Int) : suspend (List<LoadingTask>, List<LoadingTask>, List<LoadingTask>) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(downloading: List<LoadingTask>, paused: List<LoadingTask>, failed: List<LoadingTask>): R = when {
        kind == 0 -> downloading.size + paused.size + failed.size
        downloading.isNotEmpty() -> LoadingState.DOWNLOADING
        paused.isNotEmpty() -> LoadingState.DOWNLOAD_PAUSED
        failed.isNotEmpty() -> LoadingState.DOWNLOAD_FAILED
        else -> LoadingState.UNKNOWN
    } as R
}
