package app.downloading.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.core.Defaults;
import app.download.LoadingTaskFilterLambda;
import app.download.MappedFlow;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import flow.m1_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.t0_2;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;
import st.y_2;

/**
 * Exposes the task list and the status flags derived from it, all shared in the view model scope
 * on the default pool.
 */
public final class DownloadingViewModel extends ViewModel {
    public final StateFlow downloadingState;
    public final StateFlow emptyState;
    public final StateFlow failedState;
    public final StateFlow loadingTasks;
    public final StateFlow pausedState;
    public final MutableStateFlow refreshing = ex.m.c(Boolean.FALSE);
    public final StateFlow finishedState;
    public final MutableStateFlow selection = ex.m.c(y_2.a);
    public final MutableStateFlow searchQuery = ex.m.c("");

    public DownloadingViewModel() {
        // selection and searchQuery are field initializers. They run before this constructor body,
        // so both are set when used here.
        t0_2 combined = ex.m.k(DownloadingHistoryService.INSTANCE.getDownloaderService().getLoadingTaskFlow(), this.selection, this.searchQuery, new LoadingTaskFilterLambda(4, null, 2));
        f6.a_2 viewModelScope = a1_2.h(this);
        m1_2 threadPool = Defaults.defaultPool;
        this.loadingTasks = ex.m.s(combined, viewModelScope, threadPool, EmptyList.INSTANCE);
        // Until the first list arrives, emptyState reads true and the other status flags read
        // false.
        this.emptyState = ex.m.s(new MappedFlow(this.loadingTasks, 3), a1_2.h(this), threadPool, Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.downloadingState = ex.m.s(new MappedFlow(this.loadingTasks, 4), a1_2.h(this), threadPool, bool);
        this.pausedState = ex.m.s(new MappedFlow(this.loadingTasks, 5), a1_2.h(this), threadPool, bool);
        this.failedState = ex.m.s(new MappedFlow(this.loadingTasks, 6), a1_2.h(this), threadPool, bool);
        this.finishedState = ex.m.s(new MappedFlow(this.loadingTasks, 7), a1_2.h(this), threadPool, bool);
    }

    /**
     * Turns refreshing off and restores the initial selection. The delete coroutines call this
     * after their delete returns.
     */
    public final void resetSelection() {
        this.refreshing.setValue(Boolean.FALSE);
        this.selection.setValue(y_2.a);
    }
}
