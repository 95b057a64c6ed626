/*
 * Reads the stored star-click count and, when it is positive, marks the five-star score dialog as
 * triggered before applying ClickTimesEdit to the preferences. It then posts a window event for
 * that dialog, calls onClose on the dialog's status and launches CloseStatusTask in GlobalScope.
 * Because of GlobalScope, that last task is not cancelled when the caller's scope is.
 */
package app.main

import androidx.datastore.preferences.core.edit
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus
import edits.ClickTimesEdit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import storage.PreferenceStore
import windows.CloseStatusTask
import windows.WindowController
import windows.WindowEvent
import windowtypes.WindowType

suspend fun CoroutineScope.scoreDialogCoroutine() {
    val clickTimes = PreferenceStore.readInt(PreferenceStore.dataStore(AppContextHolder.appContext), "click_star_times")
    // A count of zero or less skips the mark, but the edit, event and close below still run.
    if (clickTimes > 0) {
        WindowController.markTriggered(WindowType.SCORE_DIALOG_FIVE_STAR)
    }
    PreferenceStore.dataStore(AppContextHolder.appContext).edit(ClickTimesEdit(2, null))
    val windowType = WindowType.SCORE_DIALOG_FIVE_STAR
    WindowController.dispatcher().post(WindowEvent(windowType, 1))
    val status: WindowShowStatus = WindowController.statusOf(windowType)
    status.onClose()
    GlobalScope.launch(block = CloseStatusTask(status, null))
}
