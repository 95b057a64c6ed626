/*
 * Suspend function of two arguments that turns an integer into a Boolean: any nonzero value gives
 * true and zero gives false. create reads the first argument as a Number and keeps its int value.
 * invoke does the same conversion, builds a fresh instance and runs its body directly.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class IsTrueSuspendLambda extends SuspendLambda implements Function2 {

    public int value;

    /**
     * The caller supplies the arity, while create always passes 2.
     */
    public IsTrueSuspendLambda(int arg, Continuation continuation) {
        super(arg, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IsTrueSuspendLambda lambda = new IsTrueSuspendLambda(2, continuation);
        // intValue truncates toward zero, so 2.9 becomes 2 (true) and 0.5 becomes 0 (false).
        lambda.value = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int number = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        final IsTrueSuspendLambda lambda = (IsTrueSuspendLambda) create(Integer.valueOf(number), continuation);

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Autoboxed to a Boolean: value 5 gives true, -1 gives true and 0 gives false.
        return this.value != 0;
    }
}
