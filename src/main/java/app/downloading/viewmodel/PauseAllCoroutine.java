package app.downloading.viewmodel;

import bx.c0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

/**
 * Coroutine body that pauses every task through the shared downloader service.
 */
public final class PauseAllCoroutine extends xt.i_2 implements n {
    public PauseAllCoroutine(int arity, Continuation<? super PauseAllCoroutine> continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is always 2 here, whatever value the first instance was built with.
        return new PauseAllCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PauseAllCoroutine) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        DownloadingHistoryService.INSTANCE.getDownloaderService().pauseAll();
        return b0_2.a;
    }
}
