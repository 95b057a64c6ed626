/*
 * Holds the state of a suspended call to the collector's emit. Resuming saves the result, marks
 * the label and calls emit again with this frame.
 */
package app.flow3;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this frame as a resumption. The re-entered method can
        // check that bit before it dispatches on the label.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
