package app.downloading.viewmodel;

import bx.c0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;
import com.synerix.android.downloader.downloading.data.LoadingTask;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

/**
 * Coroutine body that pauses one task through the shared downloader service.
 */
public final class PauseTaskCoroutine extends xt.i_2 implements n {
    public final LoadingTask task;

    public PauseTaskCoroutine(LoadingTask loadingTask, Continuation<? super PauseTaskCoroutine> continuation) {
        super(2, continuation);
        this.task = loadingTask;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same task, so one object can be launched
        // repeatedly.
        return new PauseTaskCoroutine(this.task, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PauseTaskCoroutine) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        DownloadingHistoryService.INSTANCE.getDownloaderService().pause(this.task);
        return b0_2.a;
    }
}
