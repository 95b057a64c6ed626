package app.downloading.viewmodel;

import bx.c0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

import st.q_2;

/**
 * Deletes a single task through the same delete call used for many tasks, then resets the
 * selection.
 */
public final class DeleteTaskCoroutine extends xt.i_2 implements n {
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    public DeleteTaskCoroutine(LoadingTask loadingTask, DownloadingViewModel downloadingViewModel, Continuation<? super DeleteTaskCoroutine> continuation) {
        super(2, continuation);
        this.task = loadingTask;
        this.viewModel = downloadingViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance holding the same task and view model.
        return new DeleteTaskCoroutine(this.task, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTaskCoroutine) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        // The task goes through q_2.P before delete. If delete throws, resetSelection is skipped.
        DownloadingHistoryService.INSTANCE.getDownloaderService().delete(q_2.P(this.task));
        this.viewModel.resetSelection();
        return b0_2.a;
    }
}
