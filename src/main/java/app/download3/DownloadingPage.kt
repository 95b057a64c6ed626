package app.download3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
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
import app.downloading.viewmodel.DownloadingViewModel
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import kotlinx.coroutines.flow.StateFlow
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The downloading page: a back row, pause all / resume all, and the task list (or its empty text). */
@Composable
fun DownloadingPage(viewModel: DownloadingViewModel, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val tasks by (viewModel.loadingTasks as StateFlow<List<LoadingTask>>).collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("<") }
            Text(stringResource(R.string.downloading), Modifier.weight(1f))
            TextButton(onClick = { BatchPauseResumeAction(viewModel, 0).invoke() }) { Text(stringResource(R.string.pause)) }
            TextButton(onClick = { BatchPauseResumeAction(viewModel, 1).invoke() }) { Text(stringResource(R.string.download)) }
        }
        if (tasks.isEmpty()) {
            Text(stringResource(R.string.common_no_files_downloading), Modifier.padding(16.dp))
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(tasks, key = { it.taskId }) { task -> DownloadingItemContent(task, viewModel) }
            }
        }
    }
}

/** The task's media icon and description. */
@Composable
fun TaskHeader(modifier: Modifier, task: LoadingTask) {
    Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        task.getImageResource()?.let { Image(painterResource(it), null, Modifier.size(24.dp)) }
        Text(task.mediaDesc ?: task.authorName ?: task.taskId, Modifier.padding(start = 8.dp), maxLines = 1)
    }
}

/** Progress, finished parts and speed. */
@Composable
fun TaskProgressText(modifier: Modifier, task: LoadingTask) {
    Text("${task.getProgressText()}  ${task.getSubProgress()}  ${task.speed.orEmpty()}", modifier.padding(start = 48.dp, top = 40.dp))
}

/** Pause, resume or retry by the task's state, and delete. */
@Composable
fun TaskActions(modifier: Modifier, task: LoadingTask, viewModel: DownloadingViewModel) {
    Row(modifier.padding(start = 200.dp, top = 32.dp)) {
        when (task.loadingState) {
            LoadingState.DOWNLOADING, LoadingState.PARSING ->
                TextButton(onClick = TaskActionHandler(viewModel, task, 1)) { Text(stringResource(R.string.pause)) }
            LoadingState.DOWNLOAD_PAUSED ->
                TextButton(onClick = TaskActionHandler(viewModel, task, 2)) { Text(stringResource(R.string.download)) }
            LoadingState.DOWNLOAD_FAILED, LoadingState.PARSE_FAILED ->
                TextButton(onClick = TaskActionHandler(viewModel, task, 3)) { Text(stringResource(R.string.retry)) }
            else -> {}
        }
        TextButton(onClick = TaskActionHandler(viewModel, task, 4)) { Text(stringResource(R.string.delete)) }
    }
}

/** The progress bar under the task. */
@Composable
fun TaskProgressBar(modifier: Modifier, task: LoadingTask) {
    LinearProgressIndicator(progress = { (task.downloadProgress ?: 0) / 100f }, modifier.fillMaxWidth().padding(top = 72.dp))
}
