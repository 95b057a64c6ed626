/*
 * Two click handlers for the downloading list, chosen by kind, that read a MutableState and then
 * update or act on a DownloadingViewModel. Kind 0 treats the state as a Boolean: when it is true,
 * the selection flow is either cleared or filled with every task id; when it is false, refreshing
 * is set to true. Any other kind treats the state as a Set and, if it is non-empty, deletes the
 * tasks flagged as selected and logs a batch-delete event.
 */
package app.download3;

import app.downloading.viewmodel.DeleteTasksCoroutine;
import app.downloading.viewmodel.DownloadingViewModel;

import bx.g0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.IDownloaderService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class SelectionCheck implements Function0 {
    public final int kind;
    public final MutableState selection;
    public final DownloadingViewModel viewModel;

    public SelectionCheck(DownloadingViewModel downloadingViewModel, MutableState state, int i) {
        kind = i;
        viewModel = downloadingViewModel;
        selection = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.selection;
        switch (kind) {
            case 0:
                Boolean editing = (Boolean) state.getValue();
                DownloadingViewModel downloadingViewModel = this.viewModel;
                if (editing.booleanValue()) {
                    // A true value in downloadingState clears the selection, and false selects
                    // every task, so one call serves as either select-all or deselect-all.
                    Boolean allSelected = (Boolean) downloadingViewModel.downloadingState.getValue();
                    MutableStateFlow selectedIds = downloadingViewModel.selection;
                    if (allSelected.booleanValue()) {
                        Set emptySet = kotlin.collections.SetsKt.emptySet();
                        selectedIds.getClass();
                        selectedIds.setValue(emptySet);
                    } else {
                        Iterable tasks = (Iterable) downloadingViewModel.loadingTasks.getValue();
                        // collectionSizeOrDefault presizes the list to the task count for a
                        // Collection and to 10 otherwise. Converting to a set collapses duplicate
                        // ids, so the ids [a, b, a] become {a, b}.
                        ArrayList taskIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                        for (LoadingTask task : (Iterable<LoadingTask>) tasks) {
                            taskIds.add(task.getTaskId());
                        }
                        Set idSet = CollectionsKt.toSet(taskIds);
                        selectedIds.getClass();
                        selectedIds.setValue(idSet);
                    }
                } else {
                    Boolean enabled = Boolean.TRUE;
                    MutableStateFlow refreshingFlow = downloadingViewModel.refreshing;
                    refreshingFlow.getClass();
                    refreshingFlow.setValue(enabled);
                }
                return Unit.INSTANCE;
            default:
                // An empty set makes the call a no-op: no coroutine is started and no event is
                // logged.
                if (!((Set) state.getValue()).isEmpty()) {
                    DownloadingViewModel downloadingViewModel2 = this.viewModel;
                    Iterable allTasks = (Iterable) downloadingViewModel2.loadingTasks.getValue();
                    // Tasks are picked by their own isSelected flag, not by the ids in the state
                    // set, so the count logged below is the number of flagged tasks.
                    ArrayList selectedTasks = new ArrayList();
                    for (Object taskObj : allTasks) {
                        if (((LoadingTask) taskObj).isSelected()) {
                            selectedTasks.add(taskObj);
                        }
                    }
                    // The filtered list goes to DeleteTasksCoroutine together with the view model
                    // and is handed to g0_2.B with a1_2.h of the view model.
                    g0_2.B(androidx.lifecycle.a1_2.h(downloadingViewModel2), null, null, new DeleteTasksCoroutine(selectedTasks, downloadingViewModel2, null), 3);
                    IDownloaderService downloaderService = DownloadingHistoryService.INSTANCE.getDownloaderService();
                    Pair[] pairs = new Pair[1];
                    Integer count = Integer.valueOf(selectedTasks.size());
                    pairs[0] = new Pair("count", count);
                    downloaderService.logEvent("downloading_batch_delete_click", pairs);
                }
                return Unit.INSTANCE;
        }
    }
}
