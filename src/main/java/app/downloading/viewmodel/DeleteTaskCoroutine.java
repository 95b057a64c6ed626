/*
 * Coroutine body that deletes one LoadingTask through the downloader service from
 * DownloadingHistoryService.INSTANCE, then calls resetSelection on the DownloadingViewModel.
 * invoke casts its first argument to CoroutineScope, uses create to get a fresh instance bound to
 * the given continuation, and runs invokeSuspend on it with Unit. The body has no suspension
 * point, so one call finishes the work and returns Unit.
 */
package app.downloading.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DeleteTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingTask task;
    public final DownloadingViewModel viewModel;

    public DeleteTaskCoroutine(LoadingTask loadingTask, DownloadingViewModel downloadingViewModel, Continuation continuation) {
        super(2, continuation);
        this.task = loadingTask;
        this.viewModel = downloadingViewModel;
    }

    /**
     * The scope argument is not stored. Only the captured task and view model carry over, so each
     * run starts from a new object.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTaskCoroutine(this.task, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        // The task is passed to delete in a one-element list. If delete throws, resetSelection is skipped.
        DownloadingHistoryService.INSTANCE.getDownloaderService().delete(CollectionsKt.listOf(this.task));
        this.viewModel.resetSelection();
        return Unit.INSTANCE;
    }
}
