/*
 * Renders one lazy-list row for a UserInfo entry: top spacing, a selectable item, and extra bottom
 * spacing after the final entry.
 */
package app.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.batch.UserInfo
import app.batch.ui.BatchUiUtils

internal class SelectableItemRenderer(
    private val items: List<UserInfo>,
    private val itemList: List<UserInfo>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The index comes from itemList, not items, so spacing and selection use the full list's
        // position. It is -1 if absent, and equal duplicates share their first index.
        val realIndex = itemList.indexOf(item)
        // The first entry gets 16dp above it; every other entry gets 12dp.
        Spacer(modifier = Modifier.height(if (realIndex == 0) 16.dp else 12.dp))
        BatchUiUtils.SelectableItem(
            item = item,
            selected = realIndex == selectedIndex,
            onClick = { onSelect.invoke(realIndex) }
        )
        // last() throws on an empty itemList.
        if (itemList.last() == item) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
