/*
 * Runs one of two history-screen actions chosen by index, given a single argument: index 0 deletes
 * the selected downloads of the current tab, and any other index switches tabs. Both paths work on
 * the given HistoryViewModel2 and then log a click event, which is skipped for tab 0, tab 1 and
 * delete when analytics.kind is 0.
 */
package app.download

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryActions(val viewModel: HistoryViewModel2, val analytics: AnalyticsEvents, val index: Int) :
    (Any?) -> Unit {

    override fun invoke(arg: Any?) {

        when (index) {

            0 -> {

                // A non-Boolean arg makes this cast throw; the value goes to deleteEntities as its
                // confirm flag.
                val confirm = arg as Boolean

                // Only the current tab's selected items count; items with null entities are
                // dropped and the rest are merged into one list.
                val checkedPairs = viewModel.getCurrentItems().filter { it.selected }
                    .mapNotNull { item -> item.entities }.flatten()

                if (checkedPairs.isNotEmpty()) {
                    // The deleted posts' ids leave selectedIds before the delete is launched.
                    viewModel.selectedIds.update { it - checkedPairs.map { pair -> pair.postVariant.originUrl } }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.postRepository.deleteEntities(checkedPairs, confirm)
                    }
                }

                // Logged even when nothing was selected and no delete ran.
                when (analytics.kind) {
                    0 -> {}
                    else -> AnalyticsEvents.logEvent("history_batch_delete_confirm_click")
                }
            }

            else -> {

                val tabIndex = arg as Int

                viewModel.setTab(tabIndex)

                if (tabIndex == 0) {
                    when (analytics.kind) {
                        0 -> {}
                        else -> AnalyticsEvents.logEvent("history_video_tab_click")
                    }

                } else if (tabIndex == 1) {

                    when (analytics.kind) {
                        0 -> {}
                        else -> AnalyticsEvents.logEvent("history_image_tab_click")
                    }
                } else {

                    // Any tab index other than 0 or 1 logs here, whatever analytics.kind is.
                    AnalyticsTracker.logEvent("history_music_tab_click", null)
                }
            }
        }
    }
}
