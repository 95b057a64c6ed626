/*
 * Screen state for downloads: selection, searchQuery and refreshing are mutable flows written from
 * outside, and the other StateFlow fields are built from them. The constructor builds loadingTasks
 * first, from the downloader's task flow, selection and searchQuery with a
 * LoadingTaskFilterLambda. It then builds five boolean flags from loadingTasks, so loadingTasks
 * must be assigned before them. The delete coroutines call resetSelection after a delete.
 */
package app.downloading.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.core.Defaults;
import app.download.LoadingTaskFilterLambda;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import flow.m;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

public final class DownloadingViewModel extends ViewModel {
    public final StateFlow downloadingState;
    public final StateFlow emptyState;
    public final StateFlow failedState;
    public final StateFlow loadingTasks;
    public final StateFlow pausedState;
    public final MutableStateFlow refreshing = m.c(Boolean.FALSE);
    public final StateFlow finishedState;
    public final MutableStateFlow selection = m.c(SetsKt.emptySet());
    public final MutableStateFlow searchQuery = m.c("");

    public DownloadingViewModel() {
        Flow combined = m.k(DownloadingHistoryService.INSTANCE.getDownloaderService().getLoadingTaskFlow(), this.selection, this.searchQuery, new LoadingTaskFilterLambda());
        CoroutineScope viewModelScope = a1_2.h(this);
        SharingStarted threadPool = Defaults.defaultPool;
        this.loadingTasks = m.s(combined, viewModelScope, threadPool, EmptyList.INSTANCE);
        // Each flag passes loadingTasks and its own code, 3 through 7, to LoadingTaskFlags.flag.
        // Only emptyState starts from TRUE; the other four start from FALSE.
        this.emptyState = m.s(LoadingTaskFlags.flag(this.loadingTasks, 3), a1_2.h(this), threadPool, Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.downloadingState = m.s(LoadingTaskFlags.flag(this.loadingTasks, 4), a1_2.h(this), threadPool, bool);
        this.pausedState = m.s(LoadingTaskFlags.flag(this.loadingTasks, 5), a1_2.h(this), threadPool, bool);
        this.failedState = m.s(LoadingTaskFlags.flag(this.loadingTasks, 6), a1_2.h(this), threadPool, bool);
        this.finishedState = m.s(LoadingTaskFlags.flag(this.loadingTasks, 7), a1_2.h(this), threadPool, bool);
    }

    /**
     * Both writes replace the whole value instead of changing it in place, so a collector of
     * selection receives a new empty set.
     */
    public final void resetSelection() {
        this.refreshing.setValue(Boolean.FALSE);
        this.selection.setValue(SetsKt.emptySet());
    }
}
