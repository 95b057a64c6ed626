/*
 * Runs as a suspend lambda whose only work is to call unlock on the captured ConsentManager.
 * create and invoke each make a fresh instance for the given continuation, and invoke then runs
 * that instance's body once and returns Unit. The body has no suspension point, so it completes in
 * that single step.
 */
package app.consent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowConsentFormContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager manager;

    public ShowConsentFormContinuation(ConsentManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only the manager and the new continuation are bound.
        return new ShowConsentFormContinuation(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowConsentFormContinuation copy = (ShowConsentFormContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj is passed to i1_2.P first, and only then does unlock run.
        i1_2.P(obj);
        manager.unlock();
        return Unit.INSTANCE;
    }
}
