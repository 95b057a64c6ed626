package app.result

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.action.ParsePanelState
import app.author.PostVariantResource
import app.config.ConfigHolder
import app.feature.report.IssueReportDialogFragment
import app.main.MainViewModel
import app.main.toggleVariant
import app.services.AppServices
import dialog.AppDialog
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The parse result: the post's files, each saved one with Open (onOpen) and Retry (onRetry: save
 * it again), each other one with its selection box; Download (onConfirm) saves the selected ones.
 * A link opens the post in the target app (onOpenLink: link, app package, app name), another
 * reports a wrong result, and users without Premium get a link to it (onSaveClick: entry, what
 * was tapped).
 */
@Composable
fun ResultDialog(
    viewModel: MainViewModel,
    data: ParsePanelState?,
    onOpen: (PostVariantResource) -> Unit,
    onSaveClick: (String, String) -> Unit,
    onRetry: (PostVariantResource) -> Unit,
    onDismiss: () -> Unit,
    onOpenLink: (String, String, String) -> Unit,
    onConfirm: () -> Unit,
) {
    val parsed = data?.parsed ?: return
    val isVip by viewModel.combinedState.collectAsState()
    val buildConfig = ConfigHolder.config.current.buildConfig
    val context = LocalContext.current
    AppDialog(
        parsed.title ?: "",
        data.selectedUrls.isNotEmpty(),
        stringResource(R.string.download),
        stringResource(R.string.cancel),
        onDismiss,
        true,
        true,
        onConfirm,
    ) {
        Text(
            stringResource(R.string.open_on_a_app, buildConfig.targetAppName),
            Modifier.clickable { onOpenLink(parsed.originUrl, buildConfig.targetAppPackage, buildConfig.targetAppName) },
        )
        parsed.variants.forEach { variant ->
            val url = variant.entity.resourceUrl
            val kind = stringResource(if (variant.entity.isVideo) R.string.video else R.string.image)
            // A fetched length is shown before the parsed one.
            val size = data.contentLengths[url]?.let { Formatter.formatShortFileSize(context, it) } ?: variant.sizeText
            val label = if (variant.entity.isVideo) "$kind ${variant.entity.getQualityLabel()} $size" else "$kind $size"
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (url in data.savedUrls) {
                    Text(label)
                    TextButton({ onOpen(variant) }) { Text(stringResource(R.string.open)) }
                    TextButton({ onRetry(variant) }) { Text(stringResource(R.string.retry)) }
                } else {
                    Checkbox(url in data.selectedUrls, { viewModel.toggleVariant(variant) })
                    Text(label)
                }
            }
        }
        // A wrong result is reported against the link and the first file it gave.
        Text(
            stringResource(R.string.download_feed_back_tip),
            Modifier.clickable { IssueReportDialogFragment.show(context, parsed.originUrl, parsed.variants.firstOrNull()?.entity?.resourceUrl ?: "", "") },
        )
        if (!isVip) {
            Text(
                stringResource(R.string.upgrade_to_premium),
                Modifier.clickable { onSaveClick("parse_result", "upgrade") },
            )
        }
    }
}

/**
 * Opens link in the app of packageName, else in any app that opens it; with neither, a toast
 * says appName is not installed.
 */
fun openResultLink(context: Context, link: String, packageName: String, appName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(Intent(intent).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.app_not_found, appName), Toast.LENGTH_SHORT).show()
        }
    }
}

/** Fetches the sizes of the result's files that are still unknown; known sizes are kept. */
fun ParsePanelState.refresh() {
    val unknown = parsed?.variants.orEmpty().map { it.entity.resourceUrl }.filter { it !in contentLengths }
    if (unknown.isEmpty()) return
    val downloader = AppServices.downloader()
    downloader.scope.launch { downloader.contentLengthLoader.loadContentLengths(unknown.toSet()) }
}
