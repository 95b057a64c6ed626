/*
 * Runs a batch move over the current tab's selected history items, then leaves selection mode and
 * may log an analytics event. Kind 0 moves each selected item whose downloads are all finished
 * with MoveInFilesJob and logs the move-in event. Any other kind moves every selected item with
 * MoveAllJob and logs the move-out event. Each job is launched on the post repository's scope, so
 * invoke returns before any move ends.
 */
package app.download

import app.analytics2.AnalyticsEvents
import app.postdownload.MoveAllJob
import app.postdownload.MoveInFilesJob
import kotlinx.coroutines.launch

class BatchMoveAction(


    private val viewModel: HistoryViewModel2,
    private val analytics: AnalyticsEvents,


    private val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {


            0                         -> {

                // The current tab's items, as the history's tabs order them.
                val currentList = viewModel.getCurrentItems()

                // Unselected items are skipped, and so are unfinished ones for kind 0. An empty
                // list launches nothing but still clears selection.
                currentList.forEach { resource ->
                    if (resource.selected && resource.isAllFinished) {


                        val c = viewModel.postRepository

                        c.scope.launch { MoveInFilesJob(resource.entities, c)() }
                    }
                }
                viewModel.setSelectionMode(false)
                // The event is logged only when analytics.kind is non-zero.
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("history_batch_move_in_private_click")
                }
            }


            else -> {

                val currentList = viewModel.getCurrentItems()

                currentList.forEach { resource ->
                    if (resource.selected) {


                        val c = viewModel.postRepository

                        c.scope.launch { MoveAllJob(resource.entities, c)() }
                    }
                }
                // Selection mode is switched off right after the jobs are launched, not when they
                // complete.
                viewModel.setSelectionMode(false)
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("history_batch_move_out_private_click")
                }
            }
        }
    }
}
