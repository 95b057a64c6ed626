package purchase

import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import dialog.AppDialog
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The drawer's "recommend to friends" prompt, telling how many files this app has saved. Sharing
 * hands on to onShare and closes the prompt.
 */
@Composable
fun SharePromptDialog(visible: Boolean, onShare: () -> Unit, onDismiss: () -> Unit, completedCount: State<Int>) {
    if (!visible) return
    AppDialog(stringResource(R.string.recommend_to_friends), true, stringResource(R.string.share), stringResource(R.string.cancel), onDismiss, true, true, {
        onShare()
        onDismiss()
    }) {
        Text(stringResource(R.string.share_prompt_saved_count, completedCount.value))
    }
}

// Shares the app's store page as text through the system chooser.
fun shareApp(context: Context) {
    val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    context.startActivity(Intent.createChooser(send, null))
}
