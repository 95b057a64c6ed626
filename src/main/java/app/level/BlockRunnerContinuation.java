/*
 * Runs a ProviderLambda once as a two-argument suspend lambda, catching any Throwable and passing
 * it to i1_2.t instead of rethrowing. invoke builds a fresh instance through create and runs its
 * body at once. The body never suspends and always returns Unit.
 */
package app.level;

import app.hls.ProviderLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlockRunnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProviderLambda block;

    public BlockRunnerContinuation(ProviderLambda block, Continuation $completion) {
        super(2, $completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The first argument is dropped; only the block is carried into the new instance.
        return new BlockRunnerContinuation(this.block, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        BlockRunnerContinuation runner = (BlockRunnerContinuation) create(p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously on the caller's thread and discards its return value, so
        // invoke always yields Unit.
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P($result);
        // Runs the block and swallows any failure.
        try {
            this.block.invoke();
        } catch (Throwable t) {
            i1_2.t(t);
        }
        return Unit.INSTANCE;
    }
}
