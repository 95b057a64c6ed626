/*
 * Coroutine body that runs one captured Function0 block and returns Unit. create copies the block
 * onto the given continuation, and invoke casts the first argument to CoroutineScope and runs the
 * copy. There is no suspension point, so the block runs once, synchronously, inside invokeSuspend,
 * and any exception it throws propagates from there.
 */
package app.feedback2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class FeedbackSubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 block;

    public FeedbackSubmitCoroutine(kotlin.jvm.functions.Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackSubmitCoroutine(this.block, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
