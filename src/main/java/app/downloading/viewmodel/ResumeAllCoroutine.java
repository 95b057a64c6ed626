/*
 * Coroutine body that asks the downloader service to resume all tasks. It captures nothing, so
 * create needs only the continuation. invoke casts its first argument to CoroutineScope, builds
 * the new instance and runs invokeSuspend, which returns Unit without suspending.
 */
package app.downloading.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import com.synerix.android.downloader.downloading.DownloadingHistoryService;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class ResumeAllCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public ResumeAllCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Every instance made by create has arity 2, whatever arity built this one.
        return new ResumeAllCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeAllCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        DownloadingHistoryService.INSTANCE.getDownloaderService().resumeAll();
        return Unit.INSTANCE;
    }
}
