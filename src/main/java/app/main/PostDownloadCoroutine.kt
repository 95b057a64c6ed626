/*
 * Runs in the main activity after downloads, with a count of downloads. On Android 13 and up it
 * requests notification permission when that permission is missing. It may then show the rate
 * dialog, with the gate deciding and recording the outcome. Next it waits for one snapshot of
 * download tasks and sets isPermissionRequested. Last, it resolves a success layout that depends
 * on the count.
 */
package app.main

import android.os.Build
import androidx.core.app.ActivityCompat
import app.analytics2.PendingQueue
import app.experiment.ExperimentKey
import com.blankj.utilcode.util.PermissionUtils
import app.services.AppServices
import app.window.WindowShowGate
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.postDownloadCoroutine(number: Int) {
    if (Build.VERSION.SDK_INT >= 33 &&
        !PermissionUtils.isGranted("android.permission.POST_NOTIFICATIONS")
    ) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
            requestNotificationPermission()
        } else {
            requestNotificationPermission()
        }
    }
    // The star click count is read off the main thread, and any value above zero picks the
    // five-star key. For example, 3 gives SCORE_DIALOG_FIVE_STAR and 0 gives SCORE_DIALOG_NORMAL.
    val starCount = withContext(Dispatchers.IO) { getStarClickCount() }
    val experimentKey = if (starCount > 0) {
        ExperimentKey.SCORE_DIALOG_FIVE_STAR
    } else {
        ExperimentKey.SCORE_DIALOG_NORMAL
    }
    // While another dialog is showing, this whole step is skipped, so the gate records neither a
    // show nor a block.
    if (!viewModel.isDialogShowing.value) {
        if (WindowShowGate.shouldShow(experimentKey)) {
            WindowShowGate.recordShow(experimentKey)
            AppServices.eventTracker.logRateDialogShow("download_complete")
            viewModel.starDialogVisible.value = true
        } else {
            WindowShowGate.recordBlock(experimentKey)
        }
    }
    withContext(Dispatchers.IO) {
        fetchDownloadCompleteList()
    }
    viewModel.isPermissionRequested.value = true
    val pending = PendingQueue::resolveLayout
    // Only counts 1 and 2 resolve a layout; any other number resolves none.
    when (number) {
        1 -> pending("DOWNLOAD_ONE", "download_success_one")
        2 -> pending("DOWNLOAD_TWO", "download_success_two")
    }
}

/** The posts whose downloads have run, finished ones included, as they stand now. */
private suspend fun fetchDownloadCompleteList() = AppServices.getPostDownloadManager().observeTasks(true).first()
