/*
 * Coroutine body that passes a captured Throwable to a captured Function1 handler. create copies
 * both captures into a new instance for a given continuation. invoke builds such a copy, runs its
 * body at once and returns Unit. invokeSuspend rethrows a failed incoming result, then calls
 * handler with error.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2 {
    public final Function1 handler;
    public final Throwable error;

    public ErrorHandlerLambda(Function1 function1, Throwable th, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are a scope and a continuation.
        super(2, continuation);
        this.handler = function1;
        this.error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerLambda(handler, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ErrorHandlerLambda lambda = (ErrorHandlerLambda) create((CoroutineScope) obj, (Continuation) obj2);

        // The body never returns a suspension marker, so ignoring its result here still means the
        // handler has run by the time Unit is returned.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, so in that case the handler is never called.
        ResultUtils.throwOnFailure(obj);
        this.handler.invoke(this.error);
        return Unit.INSTANCE;
    }
}
