/*
 * Renders one page of the history pager as a HistoryList that fills the page with 16 dp side
 * padding. The bottom padding is 56 dp while isCompactState is true and 0 otherwise. A
 * BatchActionHandler holding the selected-page and page-count states is remembered and passed to
 * the list as its click handler.
 */
package app.download

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.batch.BatchActionHandler

class PagerContent(
    private val viewModel: HistoryViewModel2,
    private val isCompactState: MutableState<Boolean>,
    private val selectedPageState: MutableState<Boolean>,
    private val pageCountState: MutableState<Boolean>
) {
    @Composable
    public operator fun invoke(pager: PagerScope, page: Int) {
        val unusedTabs = tabs
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = if (isCompactState.value) 56.dp else 0.dp,
            )

        // Remembered with no keys, so the same handler instance survives recompositions of this
        // page.
        val onClick = androidx.compose.runtime.remember {
            BatchActionHandler(10, selectedPageState, pageCountState)
        }
        HistoryList(modifier, viewModel, page, onClick)
    }
}
