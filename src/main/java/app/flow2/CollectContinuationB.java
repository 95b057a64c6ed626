/*
 * Frame for a suspended TransformingCollector.emit call. On resume it saves the result and calls
 * emit again with itself, so the call continues from this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationB extends ContinuationImpl
{
    public final TransformingCollector collector;
    public int label;
    public Object result;

    public CollectContinuationB(final TransformingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
