/*
 * Turns a task action into a no-argument callback chosen by kind, so the UI can pass it directly
 * as a click handler. Kind 0 toggles the task's id in the view model's selection set. Kinds 1 to
 * 3, and any other value, launch pause, resume, retry or delete on the view model's coroutine
 * scope and then log a click event.
 */
package app.download3

import app.downloading.viewmodel.DownloadingViewModel
import androidx.lifecycle.viewModelScope
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import com.synerix.android.downloader.downloading.data.LoadingTask
import kotlinx.coroutines.launch

// 下载任务的操作：0 切换选中状态，1 暂停，2 恢复，3 重试，其余为删除；后四种会记录点击事件。
class TaskActionHandler(val viewModel: DownloadingViewModel, val task: LoadingTask, val kind: Int) : () -> Unit {
    /**
     * The two-argument form always builds the selection toggle (kind 0).
     */
    constructor(task: LoadingTask, viewModel: DownloadingViewModel) : this(viewModel, task, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (task.isSelected) {
                    // The selection is read as a Set<*> and replaced with a new set rather than
                    // changed in place. task.isSelected decides whether the id is removed or
                    // added.
                    viewModel.selection.value = (viewModel.selection.value as Set<*>) - task.taskId
                    return
                } else {
                    viewModel.selection.value = (viewModel.selection.value as Set<*>) + task.taskId
                    return
                }
            }
            1 -> {
                viewModel.viewModelScope.launch { DownloadingHistoryService.downloaderService.pause(task) }
                // The click is logged right after the launch, without waiting for the pause to
                // finish or looking at its result.
                DownloadingHistoryService.downloaderService.logEvent("downloading_pause_click")
            }
            2 -> {
                viewModel.viewModelScope.launch { DownloadingHistoryService.downloaderService.resume(task) }
                DownloadingHistoryService.downloaderService.logEvent("downloading_resume_click")
            }
            3 -> {
                viewModel.viewModelScope.launch { DownloadingHistoryService.downloaderService.retry(task) }
                DownloadingHistoryService.downloaderService.logEvent("downloading_retry_click")
            }
            else -> {
                viewModel.viewModelScope.launch { DownloadingHistoryService.downloaderService.delete(listOf(task)) }
                DownloadingHistoryService.downloaderService.logEvent("downloading_delete_click")
            }
        }
    }
}
