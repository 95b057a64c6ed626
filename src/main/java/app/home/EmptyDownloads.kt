package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.AnalyticsEvents
import app.analytics2.CacheHolder
import app.analytics2.SplashStyle
import app.main.ClickAction
import app.main.MainViewModel
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The home page while nothing is downloaded, in the styled splash variants: the link box (paste or
 * clear through ClickAction, then Download) above the steps of the guide.
 */
@Composable
fun EmptyDownloadsStyled(viewModel: MainViewModel, style: SplashStyle, isVip: Boolean, onSaveClick: (String, String) -> Unit) {
    val analytics = CacheHolder.cacheValue.current
    val context = LocalContext.current
    // A link set on the view model (shared to the app, or put back by the parse) refills the box.
    val url = viewModel.currentUrl.collectAsStateWithLifecycle().value
    val link = remember(url) { mutableStateOf(url) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(link.value, { link.value = it }, Modifier.fillMaxWidth(), singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A filled box clears, an empty one pastes the clipboard (ClickAction's default kind).
            val isClear = link.value.isNotEmpty()
            TextButton({ ClickAction(isClear, analytics, context, link, 2).invoke() }) {
                Text(stringResource(if (isClear) R.string.clear else R.string.paste))
            }
            Button({ viewModel.downloadRequestCoroutine(link.value.trim()) }, enabled = link.value.isNotBlank()) {
                Text(stringResource(R.string.download))
            }
        }
        GuideSteps()
    }
}

/**
 * The home page while nothing is downloaded, in the default splash variant: the steps of the guide
 * and the how-to button (ClickAction kind 0: the guide dialog when the remote flag asks for it,
 * else the copy action).
 */
@Composable
fun EmptyDownloadsDefault(
    viewModel: MainViewModel,
    showGuidUseDialog: Boolean,
    onCopy: () -> Unit,
    analytics: AnalyticsEvents,
    onUploadClick: () -> Unit,
    isVip: Boolean,
    onSaveClick: (String, String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        GuideSteps()
        Button({ ClickAction(analytics, showGuidUseDialog, viewModel, onCopy).invoke() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.how_to_download))
        }
    }
}

@Composable
private fun GuideSteps() {
    listOf(R.string.guide_step_1, R.string.guide_step_2, R.string.guide_step_3, R.string.guide_step_4, R.string.guide_step_5)
        .forEachIndexed { index, step -> Text("${index + 1}. ${stringResource(step)}") }
}
