package app.shared2

import androidx.compose.runtime.Composable
import dialog.AppDialog

/**
 * A titled dialog over [content] with a confirm and a cancel button: the app's dialog, whose
 * confirm hands over to [onConfirm] and then closes it; cancel, back and a tap outside (as allowed)
 * only close it.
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
) = AppDialog(title, true, confirmText, cancelText, onDismissRequest, dismissOnBackPress, dismissOnClickOutside, {
    onConfirm()
    onDismissRequest()
}) { content() }
