package app.download.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dialog.AppDialog

/** A titled message with confirm and cancel buttons; cancel, Back and an outside tap call onDismiss. */
@Composable
fun TipDialog(
    show: Boolean,
    title: String,
    content: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!show) return
    AppDialog(title, true, confirmText, cancelText, onDismiss, true, true, onConfirm) {
        Text(content)
    }
}
