/*
 * Coroutine body that behaves like MoveSuccessNotifier: one call to show the move-success toast
 * string, then Unit. create takes no data from its value argument and makes a new instance with
 * arity 2. invoke casts its arguments, creates that instance and calls invokeSuspend on it at
 * once, returning Unit rather than a suspension marker.
 */
package app.postdownload;

import kotlin.coroutines.Continuation;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import app.core.utils.i1_2;

import kotlin.Unit;

import app.core3.AppHelper;

public final class MoveSuccessNotifierAlt
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        // The COROUTINE_SUSPENDED local above is never returned, because nothing in this body
        // suspends.
        AppHelper.showToast(R.string.move_successfully);
        return Unit.INSTANCE;
    }

    public MoveSuccessNotifierAlt(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MoveSuccessNotifierAlt moveSuccessNotifierAlt = new MoveSuccessNotifierAlt(2, continuation);
        return moveSuccessNotifierAlt;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MoveSuccessNotifierAlt moveSuccessNotifierAlt = (MoveSuccessNotifierAlt)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        moveSuccessNotifierAlt.invokeSuspend(unit);
        return unit;
    }
}
