package app.postdownload;

import kotlin.coroutines.Continuation;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import app.core.utils.i1_2;

import rt.b0_2;

import app.core3.AppHelper;

/**
 * Same behaviour as MoveSuccessNotifier: one move-success toast per invocation, with no suspension
 * point.
 */
public final class MoveSuccessNotifierAlt
extends xt.i_2
implements gu.n {
    @Override
    public final Object invokeSuspend(Object result) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(result);
        AppHelper.showToast(R.string.move_successfully);
        return b0_2.a;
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
        // The scope only passes through create, which ignores it. Unit is returned whatever
        // invokeSuspend gives.
        MoveSuccessNotifierAlt moveSuccessNotifierAlt = (MoveSuccessNotifierAlt)this.create((bx.c0_2)scope, (Continuation)continuation);
        b0_2 unit = b0_2.a;
        moveSuccessNotifierAlt.invokeSuspend(unit);
        return unit;
    }
}
