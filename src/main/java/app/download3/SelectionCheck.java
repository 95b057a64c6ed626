package app.download3;

import app.downloading.viewmodel.DeleteTasksCoroutine;
import app.downloading.viewmodel.DownloadingViewModel;

import bx.g0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.IDownloaderService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import flow.p1_2;

import gu.a_2;

import java.util.ArrayList;
import java.util.Set;

import p1.a1_2;

import rt.b0_2;
import rt.l_2;

import st.p_2;
import st.q_2;
import st.y_2;

/**
 * Kind 0 toggles the selection or starts a refresh; any other kind deletes the selected tasks and
 * logs the count.
 */
public final class SelectionCheck implements a_2 {
    public final int kind;
    public final a1_2 selection;
    public final DownloadingViewModel viewModel;

    public SelectionCheck(DownloadingViewModel downloadingViewModel, a1_2 state, int i) {
        kind = i;
        viewModel = downloadingViewModel;
        selection = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        a1_2 state = this.selection;
        switch (kind) {
            case 0:
                Boolean editing = (Boolean) state.getValue();
                DownloadingViewModel downloadingViewModel = this.viewModel;
                // Outside editing mode, a tap only sets refreshing to true and leaves the
                // selection untouched.
                if (editing.booleanValue()) {
                    Boolean allSelected = (Boolean) downloadingViewModel.downloadingState.a.getValue();
                    p1_2 selectedIds = downloadingViewModel.selection;
                    // If all tasks are already selected, the selection is cleared; otherwise it
                    // becomes every task id, so repeated taps alternate.
                    if (allSelected.booleanValue()) {
                        y_2 emptySet = y_2.a;
                        selectedIds.getClass();
                        selectedIds.k(null, emptySet);
                    } else {
                        Iterable tasks = (Iterable) downloadingViewModel.loadingTasks.a.getValue();
                        ArrayList taskIds = new ArrayList(q_2.p(tasks, 10));
                        for (LoadingTask task : (Iterable<LoadingTask>) tasks) {
                            taskIds.add(task.getTaskId());
                        }
                        // Converting the ids to a set drops any duplicate task ids.
                        Set idSet = p_2.i1(taskIds);
                        selectedIds.getClass();
                        selectedIds.k(null, idSet);
                    }
                } else {
                    Boolean enabled = Boolean.TRUE;
                    p1_2 refreshingFlow = downloadingViewModel.refreshing;
                    refreshingFlow.getClass();
                    refreshingFlow.k(null, enabled);
                }
                return b0_2.a;
            default:
                // An empty selection does nothing: no delete is started and no event is logged.
                if (!((Set) state.getValue()).isEmpty()) {
                    DownloadingViewModel downloadingViewModel2 = this.viewModel;
                    Iterable allTasks = (Iterable) downloadingViewModel2.loadingTasks.a.getValue();
                    ArrayList selectedTasks = new ArrayList();
                    // Which tasks are deleted depends on each task's isSelected flag, not on the
                    // ids in the selection set, so the two must agree.
                    for (Object taskObj : allTasks) {
                        if (((LoadingTask) taskObj).isSelected()) {
                            selectedTasks.add(taskObj);
                        }
                    }
                    g0_2.B(androidx.lifecycle.a1_2.h(downloadingViewModel2), null, null, new DeleteTasksCoroutine(selectedTasks, downloadingViewModel2, null), 3);
                    IDownloaderService downloaderService = DownloadingHistoryService.INSTANCE.getDownloaderService();
                    l_2[] pairs = new l_2[1];
                    // The logged count is the size of the list built above, so it can be 0 even
                    // when the selection set is not empty.
                    Integer count = Integer.valueOf(selectedTasks.size());
                    pairs[0] = new l_2("count", count);
                    downloaderService.logEvent("downloading_batch_delete_click", pairs);
                }
                return b0_2.a;
        }
    }
}
