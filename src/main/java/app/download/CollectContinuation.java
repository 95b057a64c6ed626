/*
 * Holds the resume state for TransformingCollector.emit: on resume it stores the result, sets the
 * label's sign bit to mark a resumption under the Kotlin coroutine convention, and re-enters emit
 * with a null value and itself.
 */
package app.download;

import app.ads.manager.TransformingCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final TransformingCollector collector;
    
    public CollectContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
