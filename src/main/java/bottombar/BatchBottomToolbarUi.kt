package bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.IdleDialog
import app.compose.SelectionMode
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColors

/**
 * The batch page's bottom bar: select all and download, usable once the items are loaded and no
 * profile is loading.
 */
@Composable
fun BatchBottomToolbarUi(enabled: Boolean, status: Any, onAction: (SelectionMode) -> Unit, onDownload: () -> Unit) {
    val colors = LocalAppColors.current
    val usable = enabled && status == IdleDialog
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Row(Modifier.fillMaxWidth().background(colors.dialogBackground).padding(12.dp)) {
            OutlinedButton({ onAction(SelectionMode.SelectAll) }, Modifier.weight(1f).padding(end = 6.dp), usable) {
                Text(stringResource(R.string.select_all))
            }
            Button(onDownload, Modifier.weight(1f).padding(start = 6.dp), usable) {
                Text(stringResource(R.string.download))
            }
        }
    }
}
