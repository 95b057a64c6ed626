/*
 * Saves the resume value for DistinctCollector.emit, marks the label with its sign bit as a
 * resumption under the Kotlin coroutine convention, and calls emit again with a null value and
 * itself.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final DistinctCollector collector;
    
    public EmitContinuation(DistinctCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
