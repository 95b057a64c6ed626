package app.consent;

import bx.c0_2;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

import wt.a_2;

import xt.i_2;

/**
 * Two-argument coroutine body whose only work is manager.unlock(); create builds a new instance
 * for every run.
 */
public final class ShowConsentFormContinuation extends i_2 implements n {
    public final ConsentManager manager;

    public ShowConsentFormContinuation(ConsentManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowConsentFormContinuation(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new copy to completion and always returns b0_2.a.
        ShowConsentFormContinuation copy = (ShowConsentFormContinuation) create((c0_2) obj, (Continuation) obj2);
        b0_2 unit = b0_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // i1_2.P sees the resumed value before the manager is unlocked.
        i1_2.P(obj);
        manager.unlock();
        return b0_2.a;
    }
}
