/*
 * Wraps a Function0 as a coroutine body. Invoking it with a scope and a continuation creates a
 * fresh copy bound to that continuation, then runs the action once, catches any Throwable and
 * returns Unit. JsBridge.launchAction builds the first instance with a null continuation.
 */
package app.web;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SafeInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SafeInvokeCoroutine(action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before the action runs.
        ResultUtils.throwOnFailure(obj);
        Function0 function0 = this.action;
        // Errors thrown by the action are swallowed.
        try {
            function0.invoke();
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    public SafeInvokeCoroutine(Function0 function0, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair of Function2.
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Resumes with Unit, which passes throwOnFailure. The body has no suspension point, so the
        // result is Unit.
        return ((SafeInvokeCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
