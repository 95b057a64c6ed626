package language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialog.AppDialog
import java.util.Locale

/**
 * The drawer's language choice: a row for each language, the current one selected at first.
 * Confirming hands the selected language to onPick and then closes the dialog.
 */
@Composable
fun LanguagePickerDialog(
    title: String,
    confirmText: String,
    cancelText: String,
    languages: List<Locale>,
    current: Locale,
    visible: Boolean,
    onPick: (Locale) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    var selected by remember(current) { mutableStateOf(current) }
    AppDialog(title, true, confirmText, cancelText, onDismiss, true, true, {
        onPick(selected)
        onDismiss()
    }) {
        languages.forEach { language ->
            Row(Modifier.fillMaxWidth().clickable { selected = language }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = language == selected, onClick = { selected = language })
                Text(language.getDisplayName(language))
            }
        }
    }
}
