/*
 * Counts successful downloads in a coroutine. invokeSuspend reads the integer stored under
 * "download_success_times" from LocalePrefs, adds one, writes it back and returns the new count,
 * without suspending.
 */
package app.main;

import app.core.utils.ResultUtils;
import app.core3.LocalePrefs;

import kotlin.coroutines.Continuation;

public final class DownloadSuccessCountTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public DownloadSuccessCountTask(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each new task is built with arity 2 and the given
        // continuation, and captures no state.
        return new DownloadSuccessCountTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadSuccessCountTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Example: a stored 4 becomes 5, which is saved under the same key and boxed as the
        // result. put takes the value first and the key second.
        int count = LocalePrefs.getInt("download_success_times") + 1;
        LocalePrefs.put(count, "download_success_times");
        return new Integer(count);
    }
}
