package app.shared2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * A titled dialog over [content] with a confirm and a cancel button. Confirm hands over to
 * [onConfirm] and then closes the dialog; cancel, back and a tap outside (as allowed) only close it.
 */
@Composable
fun BaseDialog(
    title: String,
    confirmText: String,
    cancelText: String,
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton({
                onConfirm()
                onDismissRequest()
            }) { Text(confirmText) }
        },
        dismissButton = { TextButton(onDismissRequest) { Text(cancelText) } },
        title = { Text(title) },
        text = content,
        properties = DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside),
    )
}
