/*
 * Renders one downloading-task row by placing four composables in a ConstraintLayout. The header
 * is pinned to the top, the progress text and the action controls both hang below the header, and
 * the progress bar is pinned to the bottom.
 */
package app.download3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.synerix.android.downloader.downloading.data.LoadingTask
import app.downloading.viewmodel.DownloadingViewModel

// 下载任务条目：四个部件用 ConstraintLayout 排列，首个贴顶部，末个贴底部。
@Composable
fun DownloadingItemContent(task: LoadingTask, viewModel: DownloadingViewModel) {
    ConstraintLayout {
        // createRefs is destructured into exactly four references, one for each child constrained
        // below.
        val (iconRef, titleRef, actionRef, bottomRef) = createRefs()
        TaskHeader(Modifier.constrainAs(iconRef, ItemConstraints.alignTop), task)
        TaskProgressText(Modifier.constrainAs(titleRef) { top.linkTo(iconRef.bottom) }, task)
        TaskActions(Modifier.constrainAs(actionRef) { top.linkTo(iconRef.bottom) }, task, viewModel)
        TaskProgressBar(Modifier.constrainAs(bottomRef, ItemConstraints.alignBottom), task)
    }
}
