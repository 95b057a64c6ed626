/*
 * Shows a short toast with a fixed message, run as a two-argument suspend block that never
 * suspends. invoke creates a fresh instance bound to the completion, runs its body with Unit and
 * returns Unit. The body uses the application object from BatchSupport as the toast's context.
 */
package app.download8;

import android.widget.Toast;

import app.batch2.BatchSupport;
import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyUserInfoToast extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptyUserInfoToast(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmptyUserInfoToast emptyUserInfoToast = (EmptyUserInfoToast) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emptyUserInfoToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The duration 0 is Toast.LENGTH_SHORT. This has to run on a thread with a Looper, such as
        // the main thread, or creating the toast throws.
        Toast.makeText(BatchSupport.getApp(), "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u4e3a\u7a7a", 0).show();
        return Unit.INSTANCE;
    }

    public EmptyUserInfoToast(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
