/*
 * Coroutine body that starts a purchase flow. It captures a BillingManager, an Activity and an
 * i_2. When run, it calls launchPurchaseFlow on the manager's UI helper with the activity and
 * params.a(). create copies the three captures into a new instance for a given continuation, and
 * invoke builds such a copy, runs its body at once and returns Unit.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.i_2;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchFlowLambda extends SuspendLambda implements Function2 {
    public final BillingManager client;
    public final Activity activity;

    public final i_2 params;

    public LaunchFlowLambda(BillingManager kotlinBillingClientImpl, Activity activity, i_2 flowParams, Continuation continuation) {
        super(2, continuation);
        this.client = kotlinBillingClientImpl;
        this.activity = activity;
        this.params = flowParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final Activity activity = this.activity;
        final i_2 params = this.params;
        return new LaunchFlowLambda(client, activity, params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but never stored; the copy keeps only the continuation.
        final LaunchFlowLambda lambda = (LaunchFlowLambda) create((CoroutineScope) obj, (Continuation) obj2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the UI helper is touched, so no flow starts in
        // that case.
        ResultUtils.throwOnFailure(obj);
        BillingManager kotlinBillingClientImpl = this.client;
        // params.a() is called each time the body runs, not when the lambda is built.
        kotlinBillingClientImpl.getUiHelper().launchPurchaseFlow(this.activity, this.params.a());
        return Unit.INSTANCE;
    }
}
