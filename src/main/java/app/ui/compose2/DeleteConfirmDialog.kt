package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialog.AppDialog

/**
 * Asks to confirm a delete, with the message as a checkbox (starting at defaultChecked) whose
 * value confirm hands on; confirm then closes the dialog through onDismissRequest.
 */
@Composable
fun DeleteConfirmDialog(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: (Boolean) -> Unit,
    show: Boolean,
    onDismissRequest: () -> Unit,
    defaultChecked: Boolean,
) {
    if (!show) return
    val checked = remember { mutableStateOf(defaultChecked) }
    AppDialog(title, true, confirmText, cancelText, onDismissRequest, true, true, {
        onConfirm(checked.value)
        onDismissRequest()
    }) {
        Row(Modifier.clickable { checked.value = !checked.value }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked.value, { checked.value = it })
            Text(message)
        }
    }
}
