/*
 * Handles a click on a history item: when gridFlagState is true the captured item's selection is
 * toggled, otherwise the item opens with the current sort field and hidden-view flag.
 */
package app.download

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvents
import app.author.PostDownloadResource
import app.download7.SortField

/** Action on a history item: toggles it when the flag is set, otherwise opens it. */
class ItemActionHandler(
    val controller: HistoryViewModel2,
    val item: PostDownloadResource,
    val context: Context,
    val callbacks: AnalyticsEvents,
    val gridFlagState: MutableState<Boolean>,
    val selectionState: MutableState<SortField>,
    val variant: Int,
) : (PostDownloadResource) -> Unit {
    override fun invoke(clicked: PostDownloadResource) {
        // Both branches log the same download click event after acting.
        if (gridFlagState.value) {
            controller.toggleSelection(item)
            callbacks.logHistoryDownloadClick()
        } else {
            openMedia(context, item, selectionState.value, controller.isHiddenView)
            callbacks.logHistoryDownloadClick()
        }
    }
}
