/*
 * Turns a download failure into feedback on the current activity. An item already in the history
 * gets a toast. A detection failure whose cause is a 404 detection failure gets a post-deleted
 * dialog. Any other detection failure gets a detect-failed toast, and all other errors are
 * ignored.
 */
package app.download.error

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.core3.AppHelper
import app.core3.ConfirmButtonColorizer
import app.core3.DismissDialogListener
import app.utils.isActivityFinishing
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import com.synerix.android.downloader.scaffold.common.exception.DownloadExistsException
import kotlinx.coroutines.CoroutineScope
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

fun CoroutineScope.DownloadErrorDialog(error: Throwable) {
    // Without a live current activity nothing is shown, not even a toast.
    val mainActivity = AppContextHolder.currentActivityRef?.get() as Activity? ?: return
    if (error is DownloadExistsException) {
        AppHelper.showToast(R.string.already_in_the_download_history)
    } else if (error is DetectFailException) {
        val cause2 = error.cause
        // Only the wrapped cause's code is checked, so an outer 404 whose cause is of another type
        // falls through to the toast.
        if (cause2 is DetectFailException && cause2.errorCode == 404) {
            val dialog = AlertDialog.Builder(mainActivity)
                .setTitle(R.string.text_post_deleted)
                .setMessage(R.string.text_post_deleted_desc)
                .setPositiveButton(R.string.ok, DismissDialogListener())
                .create()
            dialog.setOnShowListener(ConfirmButtonColorizer(dialog, mainActivity))
            val context: Context = dialog.context
            if (!context.isActivityFinishing()) {
                dialog.show()
                return
            }
            return
        }
        AppHelper.showToast(R.string.detect_failed)
    }
}
