/*
 * Suspension state for TransformingCollector.emit: invokeSuspend saves the resumed result in value
 * and re-enters emit with this object, whose emitState carries the label bits.
 */
package app.download5;

import app.ads.manager.TransformingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Flow emission continuation state
public final class FlowEmitState extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object value;
    public int emitState;

    public FlowEmitState(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags the re-entry as a resumption, not a fresh call.
        this.emitState |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
