/*
 * Holds the state of a batch selection screen: the item lists, the selection count and pending
 * selection prompt, dialog and profile results, and download progress derived from the downloader
 * service. The init block builds loadingState and loadingCount from three TaskFlowMapper views of
 * one task flow, then starts SelectionInitJob on the view model scope and SelectionSyncJob on the
 * IO dispatcher. Selection methods work on contentDownloader and do nothing while it is null. For
 * non-VIP users a multi-item selection becomes a SelectionMode in selectEvent instead of a
 * download; dispatchSelectAction clears that event and re-enters updateSelectState or
 * toggleSelectAll.
 */
package app.download8

import android.util.Range
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.batch.BatchData
import app.batch.BatchStatus
import app.batch.UserInfo
import app.batch2.BatchSharing
import app.batch2.BatchSupport
import app.common.ListMergeTransform
import app.compose.IdleDialog
import app.compose.LoadingDialog
import app.compose.SelectionMode
import app.executor.BackgroundExecutor
import app.selection.SelectionUpdateTask
import app.tasks.TaskFlowMapper
import com.synerix.android.downloader.downloading.IDownloaderService
import com.synerix.android.downloader.downloading.data.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectionViewModel : ViewModel() {

    var contentDownloader: ContentDownloader? = null

    val cache = HashMap<String, Any>()

    val isVip: StateFlow<Boolean> = BatchSupport.batchConfig.isVip()

    val selectedCount = MutableStateFlow(0)

    val selectedCountState: StateFlow<Int> = selectedCount

    val keyword = MutableStateFlow("")

    val allItems = MutableStateFlow<List<BatchData>>(ArrayList())

    val filteredItems = MutableStateFlow<List<BatchData>>(ArrayList())

    /**
     * Merges allItems and filteredItems through ListMergeTransform; until the merge first emits,
     * it holds the current value of filteredItems.
     */
    val displayItems: StateFlow<List<BatchData>> =
        combine(allItems, filteredItems, ListMergeTransform())
            .stateIn(viewModelScope, BatchSharing.started, filteredItems.value)

    /**
     * Null means no prompt is pending; updateSelectState and toggleSelectAll set it, and
     * dispatchSelectAction clears it.
     */
    val selectEvent = MutableStateFlow<SelectionMode?>(null)

    val isContentReady = MutableStateFlow(false)

    val dialogState = MutableStateFlow<Any>(IdleDialog)

    val profileResult = MutableStateFlow<Any?>(null)

    /** The entries the page was opened with. */
    val userInfoFlow = MutableStateFlow<List<Any>>(emptyList())

    /** The profiles listed on the page, newest first. */
    val itemList = MutableStateFlow<List<UserInfo>>(emptyList())

    /** The VIP offer shown to non-VIP users. */
    val vipDesc = MutableStateFlow<Any>("")

    val downloaderService: IDownloaderService = BatchSupport.batchConfig.downloadService

    val loadingState: StateFlow<LoadingState>

    val pendingCount: MutableStateFlow<Int>

    val loadingCount: StateFlow<Int>

    init {
        // The three mappers read the same loading task flow and differ only in their mode
        // argument; each is shared by both combined flows below.
        val tasksByState = TaskFlowMapper(downloaderService.getLoadingTaskFlow(), 4)
        val tasksByProgress = TaskFlowMapper(downloaderService.getLoadingTaskFlow(), 5)
        val tasksByResult = TaskFlowMapper(downloaderService.getLoadingTaskFlow(), 6)
        loadingState = combine(tasksByState, tasksByProgress, tasksByResult, LoadingFlowTransform<LoadingState>(1))
            .stateIn(viewModelScope, BatchSharing.started, LoadingState.UNKNOWN)
        pendingCount = MutableStateFlow(0)
        loadingCount = combine(tasksByState, tasksByProgress, tasksByResult, LoadingFlowTransform<Int>(0))
            .stateIn(viewModelScope, BatchSharing.started, 0)
        viewModelScope.launch {
            SelectionInitJob(this@SelectionViewModel).run()
        }
        viewModelScope.launch(Dispatchers.IO) {
            SelectionSyncJob(this@SelectionViewModel).run()
        }
    }

    fun errorEvent(resId: Int) {
        Toast.makeText(BatchSupport.app, resId, Toast.LENGTH_SHORT).show()
    }

    fun updateSelectState(byUser: Boolean) {
        val selectHolder = contentDownloader ?: return
        // If every item is checked, the count is simply the list size; an empty list also passes
        // all() and gives 0, so nothing happens.
        val selectCount = if (selectHolder.contentList.value.all { it.checked }) {
            selectHolder.contentList.value.size
        } else {
            var count = 0
            selectHolder.contentList.value.forEach { one ->
                if (one.checked) {
                    count++
                }
            }
            count
        }
        if (selectCount > 0) {
            // VIP users and calls marked byUser download at once; other callers get a prompt
            // graded by how many items are checked.
            if (!isVip.value && !byUser) {
                when {
                    selectCount == 1 -> {
                        selectHolder.download()
                    }

                    selectCount in 2..9 -> {
                        selectEvent.value = SelectionMode.SelectedBelow9
                    }

                    // Range is inclusive, and 9 is already caught above, so this covers 10 up to
                    // one less than the list size; with 20 items, 15 checked gives SelectedMore9,
                    // while 20 checked reaches SelectAll.
                    Range(9, selectHolder.contentList.value.size - 1).contains(selectCount) -> {
                        selectEvent.value = SelectionMode.SelectedMore9
                    }

                    else -> {
                        selectEvent.value = SelectionMode.SelectAll
                    }
                }
            } else {
                selectHolder.download()
            }
        }
    }

    fun loadUserProfile(userProfileUrl: String, userName: String?) {
        // The loading dialog is shown before the coroutine starts, and a null userName is passed
        // on as an empty string.
        dialogState.value = LoadingDialog
        viewModelScope.launch {
            AddProfileAction(this@SelectionViewModel, userProfileUrl, userName.orEmpty())()
        }
    }

    fun setSelectedCount(size: Int) {
        if (size == selectedCount.value) return
        selectedCount.value = size
    }

    fun toggleSelectAll() {
        if (isVip.value) {
            val selectHolder = contentDownloader ?: return
            // The new state is the inverse of "all checked": a fully checked list is cleared, and
            // any other list becomes fully checked.
            val oldChecked = selectHolder.contentList.value.all { it.checked }
            selectHolder.contentList.value = selectHolder.contentList.value.map {
                it.copy(checked = !oldChecked)
            }
            val newList = ArrayList<BatchData>()
            val cachedList = BatchSupport.batchList.value
            // Each item takes the status of the batchList entry with the same id, and only Idle
            // items remain; they become pending only if the first one is checked, so clearing the
            // selection leaves the pending list empty.
            selectHolder.contentList.value.map { temp ->
                val cached = cachedList.firstOrNull { cached ->
                    cached.id == temp.id
                }
                if (cached != null) {
                    temp.copy(status = cached.status)
                } else {
                    temp
                }
            }.filter {
                it.status == BatchStatus.Idle
            }.let {
                val fistItem = it.firstOrNull()
                if (fistItem != null && fistItem.checked) {
                    newList.addAll(it)
                }
            }
            selectHolder.pendingDownloads.value = newList
            // The task gets the selection state from before the toggle and runs on the background
            // executor.
            BackgroundExecutor.instance.execute(SelectionUpdateTask(oldChecked, selectHolder))
        } else {
            selectEvent.value = SelectionMode.SelectAll
        }
    }

    fun dispatchSelectAction(mode: SelectionMode?) {
        // The event and pendingCount are reset before the chosen action runs, so that action can
        // post a new event.
        selectEvent.value = null
        pendingCount.value = 0
        when (mode) {
            null -> {}
            SelectionMode.SelectedBelow9 -> {
                updateSelectState(true)
            }

            SelectionMode.SelectedMore9 -> {
                updateSelectState(false)
            }

            SelectionMode.SelectAll -> {
                toggleSelectAll()
            }
        }
    }
}
