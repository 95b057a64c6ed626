/*
 * Carries a paused TransformingCollector.emit call. When resumed, invokeSuspend saves the value
 * into result, ORs Integer.MIN_VALUE into label, and hands this continuation back to emit along
 * with a null value.
 */
package app.main;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class EmitValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitValueContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
