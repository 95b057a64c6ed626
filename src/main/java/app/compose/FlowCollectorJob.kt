/*
 * Forwards pager page changes to the view model's link filter until the collecting coroutine is
 * cancelled.
 */
package app.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.download8.SelectionViewModel

suspend fun CoroutineScope.FlowCollectorJob(
    pagerState: PagerState,
    viewModel: SelectionViewModel,
) {
    // Emits the current page at once, then again only when it changes.
    val filterFlow = snapshotFlow { pagerState.currentPage }

    filterFlow
        .collect { viewModel.filterByLinks(it) }
}
