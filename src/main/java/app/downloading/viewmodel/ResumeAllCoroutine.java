package app.downloading.viewmodel;

import bx.c0_2;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

/**
 * Coroutine body that resumes every task through the shared downloader service.
 */
public final class ResumeAllCoroutine extends xt.i_2 implements n {
    public ResumeAllCoroutine(int arity, Continuation<? super ResumeAllCoroutine> continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is always 2 here, whatever value the first instance was built with.
        return new ResumeAllCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeAllCoroutine) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        DownloadingHistoryService.INSTANCE.getDownloaderService().resumeAll();
        return b0_2.a;
    }
}
