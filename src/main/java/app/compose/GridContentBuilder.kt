/*
 * Fills a lazy grid with one tile per batch item, plus a trailing full-row footer when the page
 * status reports another page. An instance serves as the grid content lambda. Each invoke reads
 * itemsState, selectedState and uiState at that moment.
 */
package app.compose

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.batch.BatchData
import app.batch.NextPageStatus
import app.batch.ui.BatchUiUtils
import app.callback.SwitchTask
import app.download.ValueMapper
import app.download8.ContentDownloader
import griditem.ItemStateTask

internal class GridContentBuilder(
    private val itemsState: MutableState<List<BatchData>>,
    private val columns: Int,
    private val context: Context,
    private val repository: ContentDownloader,
    private val selectedState: MutableState<List<BatchData>>,
    private val uiState: MutableState<NextPageStatus?>,
    private val showHeader: Boolean,
    private val title: String,
    private val onSelect: (Int) -> Unit
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val items = itemsState.value
        scope.items(
            count = items.size,
            key = null,
            contentType = ListItemAccessor(items, 0)
        ) { index ->
            val item = items[index]
            // A column count of 0 gives the ratio 0.53846157; any other count gives 1.
            val aspectRatio = if (columns == 0) 0.53846157f else 1f
            // This is -1 for an unselected item, otherwise its position in the selection list. For
            // example, the third selected item gives 2.
            val isSelected = selectedState.value.indexOf(item)
            BatchUiUtils.DownloadItemContent(
                aspectRatio = aspectRatio,
                item = item,
                selectedIndex = isSelected,
                onClick = remember(context, item) { SwitchTask(5, context, item) },
                onLongClick = remember(item, context, itemsState) { ItemStateTask(item, context, itemsState, 1) },
                onDownload = remember(repository, item) { SwitchTask(6, repository, item) }
            )
        }
        // The footer is skipped when the status is null, its pageInfo is null, or hasNextPage is
        // false.
        uiState.value.let { status ->
            if (status != null) {
                val pageInfo = status.pageInfo
                if (pageInfo != null && pageInfo.hasNextPage) {
                    // The footer receives the header flag, the title and the selection callback
                    // unchanged.
                    val lambda = GridFooterContent(showHeader, title, onSelect)
                    // Full-row item shown after the grid when another page is available
                    scope.item(
                        key = null,
                        span = ValueMapper(20),
                        contentType = null,
                        content = lambda
                    )
                }
            }
        }
    }
}
