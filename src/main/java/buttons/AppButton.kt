package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/** The app's filled button with one line of text. */
@Composable
fun AppButton(modifier: Modifier, text: String, fontSize: TextUnit, onClick: () -> Any?) {
    Button({ onClick() }, modifier) {
        Text(text, fontSize = fontSize)
    }
}
