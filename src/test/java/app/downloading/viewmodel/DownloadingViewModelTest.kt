package app.downloading.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.download3.SelectionCheck
import app.social.SocialAppData
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import com.synerix.android.downloader.downloading.IDownloaderService
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.downloading.data.MediaType
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The downloading page's list rules: search, selection, select all and deleting the selected tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadingViewModelTest {
    private val deleted = mutableListOf<List<LoadingTask>>()
    private val tasks = MutableStateFlow(listOf(task("a", "a cat pin"), task("b", "a dog pin")))

    init {
        DownloadingHistoryService.init(object : IDownloaderService {
            override fun contextWrapper(baseContext: Context) = baseContext
            override fun logEvent(event: String, vararg params: Pair<String, String?>) {}
            override fun onClickHowToDownload(context: Context) {}
            override fun onActivityCreate(activity: ComponentActivity) {}
            override fun guideSocialAppList() = emptyList<SocialAppData>()
            override fun showEmptyGuide() = false
            override fun getLoadingTaskFlow() = tasks
            override fun pause(task: LoadingTask) {}
            override fun resume(task: LoadingTask) {}
            override fun retry(task: LoadingTask) {}
            override fun pauseAll() {}
            override fun resumeAll() {}
            override fun delete(taskList: List<LoadingTask>) { deleted += taskList }
            override fun feedback(task: LoadingTask, view: View) {}
        })
    }

    private fun task(id: String, desc: String) =
        LoadingTask(id, 0L, LoadingState.DOWNLOADING, MediaType.IMAGE, mediaDesc = desc, totalSubTaskSize = 1, completedSubTaskSize = 0)

    @Suppress("UNCHECKED_CAST")
    private fun listed(viewModel: DownloadingViewModel): List<LoadingTask> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.loadingTasks.value as List<LoadingTask>
    }

    @Test
    fun searchFiltersAndSelectAllTogglesAndDeletesTheSelected() {
        val viewModel = DownloadingViewModel()
        assertEquals(listOf("a", "b"), listed(viewModel).map { it.taskId })

        viewModel.searchQuery.value = "DOG"
        assertEquals(listOf("b"), listed(viewModel).map { it.taskId })
        viewModel.searchQuery.value = ""

        // Select all marks every task; a second tap clears the selection.
        val selectAll = SelectionCheck(viewModel, mutableStateOf(true), 0)
        selectAll.invoke()
        assertTrue(listed(viewModel).all { it.isSelected })
        assertTrue(viewModel.downloadingState.value as Boolean)
        selectAll.invoke()
        assertTrue(listed(viewModel).none { it.isSelected })
        assertFalse(viewModel.downloadingState.value as Boolean)

        viewModel.selection.value = setOf("b")
        listed(viewModel)
        SelectionCheck(viewModel, mutableStateOf(setOf("b")), 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("b")), deleted.map { list -> list.map { it.taskId } })
        // The selection is reset once the delete returns.
        assertEquals(emptySet<String>(), viewModel.selection.value)
    }
}
