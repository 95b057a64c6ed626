/*
 * Coroutine body that passes a whole list of tasks to the downloader's delete in one call, then
 * clears the view model's refreshing flag and selection. create copies the captured list and view
 * model onto a new continuation, and invoke runs it at once with Unit.
 */
package app.downloading.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class DeleteTasksCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList tasks;
    public final DownloadingViewModel viewModel;

    public DeleteTasksCoroutine(ArrayList arrayList, DownloadingViewModel downloadingViewModel, Continuation continuation) {
        super(2, continuation);
        this.tasks = arrayList;
        this.viewModel = downloadingViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTasksCoroutine(this.tasks, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTasksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        // The list object itself is passed, not a copy, so changes made to it before this line
        // runs are seen by delete. An empty list is passed as it is.
        DownloadingHistoryService.INSTANCE.getDownloaderService().delete(this.tasks);
        this.viewModel.resetSelection();
        return Unit.INSTANCE;
    }
}
