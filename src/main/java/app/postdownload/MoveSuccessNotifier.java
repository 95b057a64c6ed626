/*
 * Coroutine body that shows the move-success toast once and then does nothing more. create ignores
 * its value and builds a new instance with arity 2. invoke runs that instance's body directly, so
 * the toast call happens on the thread that invokes it.
 */
package app.postdownload;

import kotlin.coroutines.Continuation;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import app.core.utils.i1_2;

import kotlin.Unit;

import app.core3.AppHelper;

public final class MoveSuccessNotifier
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        AppHelper.showToast(R.string.move_successfully);
        return Unit.INSTANCE;
    }

    /**
     * Arity is passed straight to SuspendLambda; create always uses 2, which matches the
     * two-argument invoke.
     */
    public MoveSuccessNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MoveSuccessNotifier moveSuccessNotifier = new MoveSuccessNotifier(2, continuation);
        return moveSuccessNotifier;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MoveSuccessNotifier moveSuccessNotifier = (MoveSuccessNotifier)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        moveSuccessNotifier.invokeSuspend(unit);
        return unit;
    }
}
