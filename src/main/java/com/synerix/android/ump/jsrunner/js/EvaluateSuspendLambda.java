/*
 * Adapts a no-argument function into a suspend lambda that takes a CoroutineScope and a
 * continuation, and runs the function in one step without suspending.
 */
package com.synerix.android.ump.jsrunner.js;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EvaluateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public EvaluateSuspendLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that shares the same block; the value argument is
        // ignored.
        return new EvaluateSuspendLambda(this.block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope, so an argument of another type throws
        // ClassCastException before the block runs.
        return ((EvaluateSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the block runs only when the resume succeeds, and
        // its return value becomes the lambda's result.
        ResultKt.throwOnFailure(result);
        return this.block.invoke();
    }
}
