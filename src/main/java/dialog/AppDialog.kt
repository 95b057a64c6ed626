package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.LocalAppColors

/** The app's dialog: a title, the given content, and cancel / confirm buttons. */
@Composable
fun AppDialog(
    title: String,
    confirmEnabled: Boolean,
    confirmText: String,
    dismissText: String,
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    onConfirm: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val textColor = if (colors.isDarkTheme) Color.White else Color.Black
    Dialog(onDismissRequest, DialogProperties(dismissOnBackPress, dismissOnClickOutside)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (colors.isDarkTheme) Color(0xFF2A2A2A) else Color.White, RoundedCornerShape(16.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = title, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.W600)
            content()
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(24.dp, androidx.compose.ui.Alignment.End)) {
                Text(text = dismissText, color = Color.Gray, modifier = Modifier.clickable { onDismissRequest() })
                Text(
                    text = confirmText,
                    // A disabled confirm is greyed out and takes no taps.
                    color = if (confirmEnabled) colors.primary else colors.primary.copy(alpha = 0.4f),
                    fontWeight = FontWeight.W600,
                    modifier = Modifier.clickable(enabled = confirmEnabled) { onConfirm() },
                )
            }
        }
    }
}
