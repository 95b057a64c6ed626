/*
 * For each emitted list, checks whether the downloader can fetch another page, logs that result,
 * and asks for the next page when the emitted list has reached the end of the loaded items.
 */
package app.compose

import app.batch.NextPageStatus
import app.batch.PageInfo
import kotlinx.coroutines.flow.FlowCollector
import xy.Logger
import app.download8.ContentDownloader

class ResultCollector(val downloader : ContentDownloader, val disabled : Boolean, val itemsState : androidx.compose.runtime.MutableState<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value : Any?) {

        val list = value as List<*>
        val nextPageState = downloader.nextPageState
        val value2 = nextPageState.value as PageInfo?
        val canLoadMore = if (value2?.status == NextPageStatus.Ready) {
            (nextPageState.value as PageInfo?)?.pageState?.hasNext ?: false
        } else {
            false
        }

        Logger.log(LoadStateLogMessage(canLoadMore, 0))

        // Load the next page once the last visible item reaches the end of the list
        if (!disabled && list.isNotEmpty() && canLoadMore && (list.last() as o0.n).a ==
            (itemsState.value as List<*>).size
        ) {

           downloader.loadNextPage()
        }
    }
}
