package app.main

import app.collectors.ActivityCollector
import app.dialog.DialogController
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

/**
 * Collects the view model's dialog state for the activity.
 */
internal suspend fun collectDialogState(activity: MainActivity, controller: DialogController) {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    activity.mainViewModel.dialogState.collect(ActivityCollector(3, controller, activity))
}
