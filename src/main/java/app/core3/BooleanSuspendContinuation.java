/*
 * Suspend lambda that takes a Boolean and returns the same Boolean without suspending. invoke
 * unboxes the argument and calls create, which builds a new instance and stores the value in it,
 * then runs invokeSuspend on that new instance, so the receiver itself is never changed.
 */
package app.core3;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

public final class BooleanSuspendContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create and read back by invokeSuspend.
     */
    public boolean value;

    public BooleanSuspendContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two-argument invoke of Function2.
        BooleanSuspendContinuation booleanSuspendContinuation = new BooleanSuspendContinuation(2, continuation);
        booleanSuspendContinuation.value = ((Boolean) obj).booleanValue();
        return booleanSuspendContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((BooleanSuspendContinuation) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any value is returned.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
