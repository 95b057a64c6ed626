package app.download3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.bumptech.glide.c_2
import app.downloading.viewmodel.DownloadingViewModel

// 下载任务条目：四个部件用 ConstraintLayout 排列，首个贴顶部，末个贴底部。
@Composable
fun DownloadingItemContent(task: LoadingTask, viewModel: DownloadingViewModel) {
    ConstraintLayout {
        // The first part is pinned to the parent top and the last to the parent bottom. The two
        // middle parts both hang below the icon.
        val (iconRef, titleRef, actionRef, bottomRef) = createRefs()
        c_2.t(Modifier.constrainAs(iconRef, ItemConstraints.alignTop), task, currentComposer, 0)
        c_2.v(Modifier.constrainAs(titleRef) { top.linkTo(iconRef.bottom) }, task, currentComposer, 0)
        c_2.u(0, Modifier.constrainAs(actionRef) { top.linkTo(iconRef.bottom) }, task, viewModel, currentComposer)
        c_2.s(0, Modifier.constrainAs(bottomRef, ItemConstraints.alignBottom), task, viewModel, currentComposer)
    }
}
