/*
 * Holds the resume state for TransformingCollector.emit. On resume it stores the delivered value,
 * flags the label, and calls emit again with itself so that emit continues from where it stopped.
 */
package app.download.flow2;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;

    /**
     * Holds the last result passed to invokeSuspend.
     */
    public Object value;

    public final TransformingCollector emitter;

    public EmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as resumed so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
