package app.download.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.author.PostDownloadResource
import app.main.MainViewModel
import coil.compose.AsyncImage
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The exit dialog's title; a download that is still running is named below it. */
@Composable
fun ExitDialogHeader(viewModel: MainViewModel) {
    Text(stringResource(R.string.exit), fontSize = 18.sp, fontWeight = FontWeight.W600)
    val running by viewModel.userLikeStatus.collectAsState()
    if (running) Text(stringResource(R.string.downloading_start_tips, stringResource(R.string.app_name)))
}

/** The cover of the latest download, when there is one, in the exit dialog. */
@Composable
fun ExitDialogPreview(latest: PostDownloadResource?, tasks: List<PostDownloadResource>?) {
    val item = latest ?: tasks?.firstOrNull() ?: return
    AsyncImage(
        item.previewUri,
        null,
        Modifier.fillMaxWidth().heightIn(max = 200.dp).clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}
