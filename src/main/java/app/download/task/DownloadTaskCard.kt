package app.download.task

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.author.PostDownloadResource
import app.paint.AppColors
import download.DownloadState
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The progress veil over an unfinished download's card: its percent and, when [showControl], the
 * pause/continue/retry icon that hands the task to [onAction].
 */
@Composable
fun DownloadTaskCard(
    task: PostDownloadResource,
    spacing: Dp,
    fontSize: TextUnit,
    iconSize: Dp,
    contentPadding: PaddingValues,
    showControl: Boolean,
    onAction: (PostDownloadResource) -> Unit
) {
    val state = task.tasksState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ProgressBackground)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "${state.progressPercent}%", color = Color.White, fontSize = fontSize)
        if (showControl) {
            Spacer(Modifier.height(spacing))
            Image(
                painter = painterResource(
                    when (state.stateType) {
                        DownloadState.Downloading -> R.drawable.task_control_pause
                        DownloadState.Paused -> R.drawable.task_control_download
                        else -> R.drawable.task_control_retry
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(iconSize).clickable { onAction(task) }
            )
        }
    }
}
