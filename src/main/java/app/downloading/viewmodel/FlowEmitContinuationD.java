/*
 * Saved state for a suspended TransformingCollector.emit call. invokeSuspend records the resume
 * value in result, flags the label and calls emit again with null, so emit's return value becomes
 * this continuation's result.
 */
package app.downloading.viewmodel;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public FlowEmitContinuationD(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumption so emit continues from the stored label
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
