/*
 * Coroutine body that connects the billing client manager. When run, it takes the value from the
 * BillingManager's lifecycleLazy as a BillingClientManager and calls connect on it. create makes a
 * new instance with the same BillingManager for a given continuation, and invoke builds such a
 * copy, runs its body at once and returns Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowUpdateLambda extends SuspendLambda implements Function2 {

    public final BillingManager client;

    public ShowUpdateLambda(BillingManager kotlinBillingClientImpl, Continuation continuation) {
        super(2, continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowUpdateLambda(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ShowUpdateLambda lambda = (ShowUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);

        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so connect is skipped in that case.
        ResultUtils.throwOnFailure(obj);
        // The cast throws ClassCastException if the lazy value is not a BillingClientManager, and
        // in that case connect is never reached.
        final BillingManager kotlinBillingClientImpl = this.client;
        ((BillingClientManager) kotlinBillingClientImpl.lifecycleLazy.getValue()).connect();
        return Unit.INSTANCE;
    }
}
