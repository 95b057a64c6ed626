package app.music.ui;

import kotlin.coroutines.Continuation;

import app.author.AuthorModel;

import app.core.utils.i1_2;

import rt.b0_2;

/**
 * Suspending check that yields true exactly when the received AuthorModel is null.
 */
public final class SuspendNullCheck extends xt.i_2
        implements gu.n {
    public Object value;

    public SuspendNullCheck(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call gets a fresh instance, so concurrent checks never share the stored value.
        SuspendNullCheck suspendNullCheck = new SuspendNullCheck(2, continuation);
        suspendNullCheck.value = object;
        return suspendNullCheck;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SuspendNullCheck)this.create((AuthorModel)object, (Continuation)object2)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        wt.a_2 ss = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(object);
        // The answer is an autoboxed Boolean; a non-null item gives false.
        return (AuthorModel) this.value == null;
    }
}
