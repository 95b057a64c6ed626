package app.download

import com.synerix.android.downloader.downloading.data.LoadingTask
import kotlin.coroutines.Continuation

/**
 * The downloading page's list: the tasks whose description or author holds the search query
 * (all of them for an empty query), each marked selected when its id is in the selection.
 * Handed from Java to combine as its suspending transform.
 */
class LoadingTaskFilterLambda : (List<LoadingTask>, Set<String>, String, Continuation<List<LoadingTask>>) -> Any? {
    override fun invoke(tasks: List<LoadingTask>, selection: Set<String>, query: String, continuation: Continuation<List<LoadingTask>>): Any? =
        tasks.filter {
            query.isEmpty() || it.mediaDesc.orEmpty().contains(query, true) || it.authorName.orEmpty().contains(query, true)
        }.map { it.copy(isSelected = it.taskId in selection) }
}
