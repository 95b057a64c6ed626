package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A full-window dialog with a centred title over its content; back dismisses it. */
@Composable
fun TitledDialog(modifier: Modifier, title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismiss) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
                if (title.isNotEmpty()) Text(title, Modifier.padding(16.dp))
                content()
            }
        }
    }
}
