package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import dialog.AppDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The home page's download dialog: the tips and their picture, a field for the link, and ways to
 * get one (the how-to guide, the target app). Download hands on the trimmed link; it is enabled
 * once a link is typed.
 */
@Composable
fun DownloadTipsDialog(
    visible: Boolean,
    tipsText: String,
    tipsImage: Painter,
    onDownload: (String) -> Unit,
    onHowTo: () -> Unit,
    onOpenTargetApp: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    var link by remember { mutableStateOf("") }
    AppDialog(tipsText, link.isNotBlank(), stringResource(R.string.download), stringResource(R.string.cancel), onDismiss, true, true, {
        onDownload(link.trim())
    }) {
        Image(tipsImage, contentDescription = null, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), singleLine = true)
        Row {
            TextButton(onHowTo) { Text(stringResource(R.string.how_to_download)) }
            TextButton(onOpenTargetApp) { Text(stringResource(R.string.open_on_a_app, stringResource(R.string.social_app_pinterest))) }
        }
    }
}
