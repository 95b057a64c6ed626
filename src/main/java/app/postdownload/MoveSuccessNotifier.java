package app.postdownload;

import kotlin.coroutines.Continuation;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import app.core.utils.i1_2;

import rt.b0_2;

import app.core3.AppHelper;

/**
 * Suspend block that shows the move-success toast. Its body never suspends.
 */
public final class MoveSuccessNotifier
extends xt.i_2
implements gu.n {
    @Override
    public final Object invokeSuspend(Object result) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(result);
        AppHelper.showToast(R.string.move_successfully);
        return b0_2.a;
    }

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
        // create ignores the scope value. The result of invokeSuspend is dropped and Unit is
        // returned directly.
        MoveSuccessNotifier moveSuccessNotifier = (MoveSuccessNotifier)this.create((bx.c0_2)scope, (Continuation)continuation);
        b0_2 unit = b0_2.a;
        moveSuccessNotifier.invokeSuspend(unit);
        return unit;
    }
}
