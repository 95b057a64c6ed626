/*
 * Resumption object for ValueCollector.setAfterDelay: on resume it records the result and
 * re-enters that method, passing itself as the continuation.
 */
package app.compose.actions;

import app.clipboard.ValueCollector;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public SuspendResultContinuation(ValueCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the call, and the first argument is always false.
        this.label |= Integer.MIN_VALUE;
        return collector.setAfterDelay(false, this);
    }
}
