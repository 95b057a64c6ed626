package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import theme.LocalAppColorHelper

/** A dialog whose content draws itself in a rounded box and is handed the dismiss action. */
@Composable
fun AppDialog(
    content: @Composable BoxScope.(dismiss: () -> Unit) -> Unit,
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean
) {
    val background = if (LocalAppColorHelper.current.isDarkTheme) Color(0xFF2A2A2A) else Color.White
    Dialog(onDismissRequest, DialogProperties(dismissOnBackPress, dismissOnClickOutside)) {
        Box(Modifier.fillMaxWidth().background(background, RoundedCornerShape(16.dp))) {
            content(onDismissRequest)
        }
    }
}
