/*
 * Wraps the labeled item content in a horizontally padded box aligned to the top start, passing
 * label, count and callbacks straight through.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LabeledItemContent

@Composable
fun LabeledItemBox(
    selection: SelectionMode?,
    label: String,
    count: Int,
    onSelect: ((SelectionMode) -> Unit)?,
    onClick: (() -> Unit)?,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null selection is replaced by SelectedBelow9 before the call, and both nullable
        // callbacks are passed on as given.
        LabeledItemContent(
            label,
            count,
            selection ?: SelectionMode.SelectedBelow9,
            onSelect,
            onClick,
        )
    }
}
