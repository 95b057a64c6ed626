/*
 * Coroutine body that shows the clean-cache tip toast once when run, ignores the value it is
 * started with and finishes with Unit.
 */
package app.main;

import app.core3.AppHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class CleanCacheTipCoroutine extends SuspendLambda implements Function2 {

    public CleanCacheTipCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Arity is set to 2 here whatever the constructor received. The receiver object is not
        // kept because the body needs no captured state.
        return new CleanCacheTipCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CleanCacheTipCoroutine coroutine = (CleanCacheTipCoroutine) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resumed result is a failure, so no toast is shown in that case.
        ResultKt.throwOnFailure(object);
        AppHelper.showToast(R.string.clean_cache_tip);
        return Unit.INSTANCE;
    }
}
