package app.feedback2;

import bx.c0_2;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

/**
 * Coroutine body that runs block once and never suspends.
 */
public final class FeedbackSubmitCoroutine extends xt.i_2 implements n {
    public final gu.a_2 block;

    public FeedbackSubmitCoroutine(gu.a_2 function0, Continuation<? super FeedbackSubmitCoroutine> continuation) {
        super(2, continuation);
        this.block = function0;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same block.
        return new FeedbackSubmitCoroutine(this.block, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackSubmitCoroutine) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        wt.a_2 coroutineSingletons = wt.a_2.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        this.block.invoke();
        return b0_2.a;
    }
}
