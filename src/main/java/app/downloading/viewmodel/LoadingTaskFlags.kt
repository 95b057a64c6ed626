package app.downloading.viewmodel

import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The page's status flags over the task list, under app.download.MappedFlow's kinds 3 to 7
 * (MappedFlow stays out of the build with the collector hub it runs through).
 */
object LoadingTaskFlags {
    @JvmStatic
    fun flag(tasks: Flow<List<LoadingTask>>, kind: Int): Flow<Boolean> = tasks.map { list ->
        when (kind) {
            3 -> list.isEmpty()
            // all() is true for an empty list, so emptiness is checked to give false then.
            4 -> list.isNotEmpty() && list.all { it.isSelected }
            5 -> list.any { it.loadingState == LoadingState.DOWNLOADING }
            6 -> list.any { it.loadingState == LoadingState.DOWNLOAD_PAUSED }
            // Paused, failed, parse-failed and deleted tasks all count.
            else -> list.any {
                it.loadingState in arrayOf(LoadingState.DOWNLOAD_PAUSED, LoadingState.DOWNLOAD_FAILED, LoadingState.PARSE_FAILED, LoadingState.LOCAL_FILE_DELETED)
            }
        }
    }
}
