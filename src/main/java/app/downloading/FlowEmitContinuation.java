/*
 * Resume state for TransformingCollector.emit. When resumed, invokeSuspend stores the result, sets
 * the sign bit of label and calls emit again, passing null as the value and this object as the
 * continuation.
 */
package app.downloading;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector collector;

    public FlowEmitContinuation(TransformingCollector transformingcollector, Continuation completion) {
        super(completion);
        this.collector = transformingcollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the flag a Kotlin suspend function checks to recognise its own
        // continuation on re-entry; for example, label 1 becomes 0x80000001.
        this.label = (this.label | Integer.MIN_VALUE);
        return collector.emit(null, this);
    }
}
