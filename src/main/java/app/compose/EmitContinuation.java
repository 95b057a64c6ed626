/*
 * Resumption object for DistinctCollector.emit. When resumed, it records the result and calls emit
 * again with a null value and itself, so emit can continue from its saved state.
 */
package app.compose;

import app.download.DistinctCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Holds the value this continuation was last resumed with.
     */
    public Object result;
    /**
     * The low bits are the step that emit reached before suspending.
     */
    public int label;
    public final DistinctCollector this$0;

    public EmitContinuation(DistinctCollector distinctCollector, Continuation completion) {
        super(completion);
        this.this$0 = distinctCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
