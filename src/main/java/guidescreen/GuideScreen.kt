package guidescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action2.StateHolderViewModel
import app.services.AppServices
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

private val steps = listOf(R.string.guide_step_1, R.string.guide_step_2, R.string.guide_step_3, R.string.guide_step_4, R.string.guide_step_5)

/**
 * The how-to-download guide: one step a page, its page held in the view model's state. Next moves
 * on and the last page's Done ends the guide (onGuideEvent with hidden false); the close icon,
 * shown unless the guide came from the splash, hides it (hidden true) and then runs onClose.
 */
@Composable
fun GuideScreen(
    modifier: Modifier,
    viewModel: StateHolderViewModel,
    fromSplash: Boolean,
    onGuideEvent: (Int, Boolean) -> Unit,
    onAction: () -> Unit,
    onClose: () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val pageState = viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<Int>
    val page by pageState.collectAsState()
    val drawables = AppServices.getSettingsManager().drawables
    val images = listOf(drawables.guideOpenTargetApp, drawables.guideCopyLink, drawables.guideOpenThisApp, drawables.guideDialogStep1, drawables.guideDialogStep2)
    Column(modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.how_to_download), fontSize = 17.sp, modifier = Modifier.weight(1f))
            if (!fromSplash) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable {
                        onGuideEvent(page, true)
                        onClose()
                    },
                )
            }
        }
        Image(painterResource(images[page]), null, Modifier.padding(24.dp).size(200.dp))
        Text(stringResource(steps[page]), fontSize = 15.sp)
        Text("${page + 1} / ${steps.size}", Modifier.padding(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (page == 0) {
                TextButton(onClick = onAction) {
                    Text(stringResource(R.string.open_on_a_app, AppServices.getSettingsManager().buildConfig.targetAppName))
                }
            }
            Button(onClick = { if (page < steps.size - 1) pageState.value = page + 1 else onGuideEvent(page, false) }) {
                Text(stringResource(if (page < steps.size - 1) R.string.next else R.string.done))
            }
        }
    }
}
