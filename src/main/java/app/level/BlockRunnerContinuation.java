package app.level;

import app.hls.ProviderLambda;

import gu.n;

import kotlin.coroutines.Continuation;

import app.core.utils.i1_2;

import rt.b0_2;

import wt.a_2;

import xt.i_2;

/**
 * Coroutine body that runs block once; the 2 passed to the superclass is the lambda's arity,
 * matching invoke's two parameters.
 */
public final class BlockRunnerContinuation extends i_2 implements n {
    public final ProviderLambda block;

    public BlockRunnerContinuation(ProviderLambda block, Continuation $completion) {
        super(2, $completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new BlockRunnerContinuation(this.block, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // Each call builds a fresh instance through create, so no run shares state with another.
        BlockRunnerContinuation runner = (BlockRunnerContinuation) create(p1, (Continuation) continuation);
        b0_2 unit = b0_2.a;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i1_2.P($result);
        // Runs the block and swallows any failure.
        try {
            this.block.invoke();
        } catch (Throwable t) {
            i1_2.t(t);
        }
        // Never suspends: the unit value is returned whether or not block threw.
        return b0_2.a;
    }
}
