package app.scheduling

import android.content.ClipData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.AppUtilsKt
import app.ui.download.ResolveUriCoroutine
import dialog.AppDialog
import java.io.File
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Shows where an item's file was saved (a content: address is resolved to its file path first).
 * When the remote config enables file-not-found reports and no file stands at the path, the first
 * button reads Feedback and hands (false, path) to onResult; otherwise it copies the file name and
 * hands (true, path) on. OK, Back and an outside tap call onDismiss.
 */
@Composable
fun FileLocationDialog(
    show: Boolean,
    path: String,
    onResult: (Boolean, String) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!show) return
    val context = LocalContext.current
    val pathState = remember(path) { mutableStateOf(path) }
    val reportState = remember(path) { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(path) { ResolveUriCoroutine(context, path, pathState, reportState).invoke(this) }
    val showFeedback = reportState.value == true && !File(pathState.value).exists()
    val primaryLabel = stringResource(if (showFeedback) R.string.feedback else R.string.copy_name)
    AppDialog(stringResource(R.string.download_path), true, primaryLabel, stringResource(R.string.ok), onDismiss, true, true, {
        val resolved = pathState.value
        if (!showFeedback) {
            AppUtilsKt.getClipboardManager(context)
                .setPrimaryClip(ClipData.newPlainText("name", resolved.substringAfterLast('/')))
        }
        onResult(!showFeedback, resolved)
    }) {
        Text(pathState.value)
    }
}
