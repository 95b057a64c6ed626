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
        // Kind 0 moves selected, fully finished resources into private; other kinds move every
        // selected resource out, whatever its finish state.
        when (kind) {


            0                         -> {

                // Tab 0 is video, 1 music, anything else images; the !! throws if the list value
                // is null.
                val currentList = when (viewModel.selectedTab.value) {
                    0                         -> viewModel.videoItems
                    1                         -> viewModel.musicItems
                    else                      -> viewModel.imageItems
                }.resources.value!!

                currentList.forEach { resource ->
                    if (resource.selected && resource.isAllFinished()) {


                        val c = viewModel.postRepository

                        // Each matching resource launches its own job on the repository scope, so
                        // invoke returns before any move completes.
                        c.scope.launch(block = MoveInFilesJob(resource.entities, c, null))
                    }
                }
                // Selection mode is cleared even when no resource matched.
                viewModel.setSelectionMode(false)
                // The event is logged only when analytics.mode is non-zero.
                when (analytics.mode) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("history_batch_move_in_private_click")
                }
            }


            else -> {

                val currentList = when (viewModel.selectedTab.value) {
                    0                         -> viewModel.videoItems
                    1                         -> viewModel.musicItems
                    else                      -> viewModel.imageItems
                }.resources.value!!

                currentList.forEach { resource ->
                    if (resource.selected) {


                        val c = viewModel.postRepository

                        c.scope.launch(block = MoveAllJob(resource.entities, c, null))
                    }
                }
                viewModel.setSelectionMode(false)
                when (analytics.mode) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("history_batch_move_out_private_click")
                }
            }
        }
    }
}
