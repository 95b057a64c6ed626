/*
 * Coroutine body that pauses one captured LoadingTask through the downloader service from
 * DownloadingHistoryService.INSTANCE. create makes a new instance with the same task on the given
 * continuation. invoke casts the first argument to CoroutineScope and runs that instance at once.
 * There is no suspension point, so it returns Unit after a single call.
 */
package app.downloading.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class PauseTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingTask task;

    public PauseTaskCoroutine(LoadingTask loadingTask, Continuation continuation) {
        super(2, continuation);
        this.task = loadingTask;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PauseTaskCoroutine(this.task, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PauseTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        DownloadingHistoryService.INSTANCE.getDownloaderService().pause(this.task);
        return Unit.INSTANCE;
    }
}
