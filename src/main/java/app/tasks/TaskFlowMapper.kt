package app.tasks

import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The tasks of one state: kind 4 downloading, 5 paused, any other failed.
 */
class TaskFlowMapper(tasks: Flow<List<LoadingTask>>, kind: Int) : Flow<List<LoadingTask>> by tasks.map({ list ->
    val state = when (kind) {
        4 -> LoadingState.DOWNLOADING
        5 -> LoadingState.DOWNLOAD_PAUSED
        else -> LoadingState.DOWNLOAD_FAILED
    }
    list.filter { it.loadingState == state }
})
