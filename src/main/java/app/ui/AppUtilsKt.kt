/*
 * Static helpers in a companion object read a double setting from a Preferences DataStore, fetch
 * the clipboard service, re-route a view's click listener, and draw Compose UI for an item's
 * action sheet and a sort dialog. MediaItemActionsSheet keeps four remembered dialog flags and an
 * error message. The flags are handed to ActionSheetContent, and each dialog below shows while its
 * flag is true and clears it on close. SortDialog holds a pending choice that SortTypeOptions
 * changes, and passes it out only on confirm.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.analytics2.LocalAnalyticsEvents
import app.download7.SortField
import app.shared2.BaseDialog
import app.shared2.SortOptionItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import app.action2.sendFileNotFoundFeedback
import app.author.AuthorModel
import app.mediaList.ActionSheetContent
import app.menu.MenuItemRes
import app.scheduling.FileLocationDialog
import app.analytics2.CacheHolder
import app.ui.common.firstMediaFile
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.AppHelpers
import app.download.ui3.BottomSheetContainer
import app.download.ui3.TipDialog
import app.ui.compose2.DeleteConfirmDialog

class AppUtilsKt {
    companion object {
        @JvmStatic
        suspend fun readDoubleSetting(
            dataStore: DataStore<Preferences>,
            key: String
        ): Double {
            // firstOrNull reads one snapshot of the data flow and stops collecting, so later edits
            // are not seen. A missing snapshot and a missing key both give 0.0, so a stored zero
            // looks the same as no value.
            val prefs = dataStore.data.firstOrNull()
            return if (prefs != null) prefs[doublePreferencesKey(key)] ?: 0.0 else 0.0
        }

        @JvmStatic
        fun getClipboardManager(context: Context): ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        @JvmStatic
        fun setClickListenerWithView(
            view: View,
            listener: View.OnClickListener?
        ) {
            // The listener always gets the view passed here. With a null listener a handler is
            // still installed that does nothing on click.
            view.setOnClickListener { listener?.onClick(view) }
        }

        @JvmStatic
        @Composable
        fun MediaItemActionsSheet(
            authorRef: AuthorModel?,
            order: Float,
            onSpeedChange: (Float) -> Unit,
            shouldShow: Boolean,
            selectedItems: List<MenuItemRes>,
            getKey: String?,
            onClose: () -> Unit,
            onConfirmDelete: (AuthorModel, Boolean) -> Unit,
            onConfirmRename: (AuthorModel, String) -> Unit,
            onMenuClick: (AuthorModel, Int) -> Unit
        ) {
            // Nothing is drawn and no state is remembered while authorRef is null. When it becomes
            // non-null again, every dialog flag starts at false.
            if (authorRef == null) return

            val deleteHistoryDialogVal = remember {
                mutableStateOf(false)
            }

            val renameDialogVal = remember {
                mutableStateOf(false)
            }

            val fileLocationDialogVal = remember {
                mutableStateOf(false)
            }

            val fileNotFoundDialogVal = remember {
                mutableStateOf(false)
            }

            val analyticsEvents = CacheHolder.cacheValue.current
            val context = LocalContext.current
            // Filled only by the file-location callback when the file is missing. It is later sent
            // with the feedback.
            val errorMessageVal = remember {
                mutableStateOf("")
            }

            BottomSheetContainer(shouldShow, {
                // The sheet reports clicks as (payload, item), and this lambda swaps them into
                // onMenuClick's (author, payload) order.
                ActionSheetContent(
                    order, onClose, onSpeedChange, analyticsEvents, getKey, context, authorRef,
                    { payload: Int, item: Any? -> onMenuClick(item as AuthorModel, payload) },
                    selectedItems, deleteHistoryDialogVal, renameDialogVal, fileLocationDialogVal
                ).Content()
            }, onClose, true)

            val deleteTitle = stringResource(R.string.delete_history)
            val deleteText = stringResource(R.string.delete)
            val cancelText = stringResource(R.string.cancel)
            val alsoDeleteFilesText = stringResource(R.string.also_delete_files)
            // The dialog shows while the delete flag is true. Confirm forwards the checkbox state,
            // which starts unchecked, together with the author.
            DeleteConfirmDialog(
                title = deleteTitle,
                message = alsoDeleteFilesText,
                confirmText = deleteText,
                cancelText = cancelText,
                onConfirm = { alsoDeleteFiles: Boolean -> onConfirmDelete(authorRef, alsoDeleteFiles) },
                show = deleteHistoryDialogVal.value,
                onDismissRequest = { deleteHistoryDialogVal.value = false },
                defaultChecked = false
            )

            val showFileLocation = fileLocationDialogVal.value
            val filePath = firstMediaFile(authorRef)?.savedUri?.let {
                if (URLUtil.isFileUrl(it)) Uri.parse(it).path else it
            } ?: ""
            FileLocationDialog(
                showFileLocation,
                filePath,
                { fileExists: Boolean, message: String ->
                    fileLocationDialogVal.value = false
                    // The location dialog is always closed first. Only when the file is reported
                    // missing are the message stored and the file-not-found tip opened.
                    if (!fileExists) {
                        errorMessageVal.value = message
                        fileNotFoundDialogVal.value = true
                    }
                },
                { fileLocationDialogVal.value = false }
            )

            val showRename = renameDialogVal.value
            // The same derivation as filePath gives the text the rename dialog starts with.
            val fileName = firstMediaFile(authorRef)?.savedUri?.let {
                if (URLUtil.isFileUrl(it)) Uri.parse(it).path else it
            } ?: ""
            AppHelpers.RenameDialog(
                showRename,
                fileName,
                { renameDialogVal.value = false },
                { newName: String -> onConfirmRename(authorRef, newName) }
            )

            // Confirm sends the stored error message as feedback for this author, then hides the
            // tip. Dismiss only hides it.
            TipDialog(
                show = fileNotFoundDialogVal.value,
                title = stringResource(R.string.file_not_found_title),
                content = stringResource(R.string.file_not_found_content),
                confirmText = stringResource(R.string.feedback),
                cancelText = stringResource(R.string.cancel),
                onConfirm = {
                    sendFileNotFoundFeedback(authorRef, errorMessageVal.value)
                    fileNotFoundDialogVal.value = false
                },
                onDismiss = { fileNotFoundDialogVal.value = false }
            )
        }

        @JvmStatic
        @Composable
        fun SortDialog(
            currentSortType: SortField,
            show: Boolean,
            onConfirm: (SortField) -> Unit,
            onDismissRequest: () -> Unit
        ) {
            // The pending choice is remembered only while show is true. Each reopen starts again
            // from currentSortType, and dismissing drops any unconfirmed pick.
            if (show) {
                val analyticsEvents = LocalAnalyticsEvents.current
                val selectedSortType = remember { mutableStateOf(currentSortType) }
                BaseDialog(
                    title = stringResource(R.string.sort_by),
                    confirmText = stringResource(R.string.confirm),
                    cancelText = stringResource(R.string.cancel),
                    onDismissRequest = onDismissRequest,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    onConfirm = { onConfirm(selectedSortType.value) }
                ) {
                    // Each pick replaces the local state, which recomposes the options with the
                    // new selection marked.
                    SortTypeOptions(selectedSortType.value) { selectedSortType.value = it }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SortTypeOptions(
            sortOrder: SortField,
            onUpdate: (SortField) -> Unit
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // An option is marked selected when it equals sortOrder. A click reports its field
                // even if it is already selected.
                SortOptionItem(
                    stringResource(R.string.download_time),
                    sortOrder == SortField.DownloadTime,
                    { onUpdate(SortField.DownloadTime) }
                )
                SortOptionItem(
                    stringResource(R.string.file_size),
                    sortOrder == SortField.FileSize,
                    { onUpdate(SortField.FileSize) }
                )
            }
        }
    }
}
