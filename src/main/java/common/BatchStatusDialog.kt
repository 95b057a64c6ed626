package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.SelectionMode
import com.android.now.batch.ui.BatchPageAction
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Asks a non-VIP user about a batch selection: a few items ([SelectionMode.SelectedBelow9]) may
 * still be downloaded, and every mode offers the upgrade that [vipText] describes.
 */
@Composable
fun BatchStatusDialog(
    show: Boolean,
    vipText: Any,
    selectedCount: Int,
    mode: SelectionMode?,
    onAction: (BatchPageAction) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!show || mode == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.batch_download_unlitmite)) },
        text = { Text("$vipText\n" + stringResource(R.string.batch_selected_count, selectedCount)) },
        confirmButton = {
            TextButton({ onDismiss(); onAction(BatchPageAction.Upgrade) }) { Text(stringResource(R.string.upgrade_to_premium)) }
        },
        dismissButton = {
            if (mode == SelectionMode.SelectedBelow9) {
                TextButton({ onAction(BatchPageAction.Confirm(mode)) }) { Text(stringResource(R.string.download)) }
            } else {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}
