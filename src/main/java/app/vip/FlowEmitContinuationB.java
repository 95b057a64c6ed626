/*
 * Holds one paused TransformingCollector.emit call so the outcome of whatever emit awaited can be
 * delivered back to it.
 */
package app.vip;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    public int stateBits;

    public FlowEmitContinuationB(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // Re-entry passes null for the emitted value and this frame as the continuation, so the
        // call goes on from where it paused.
        return this.owner.emit(null, ((Continuation)this));
    }
}
