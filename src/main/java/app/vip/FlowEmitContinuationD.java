/*
 * Stores the outcome and state bits of a suspended TransformingCollector.emit and resumes that
 * call with itself as the continuation.
 */
package app.vip;

import app.ads.manager.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationD extends ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    public int stateBits;

    public FlowEmitContinuationD(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // sign bit marks a resumed call for the state machine
        this.stateBits |= 0x80000000;
        // Reusing this instance, rather than a new frame, keeps result and stateBits visible to
        // emit after the pause.
        return this.owner.emit(null, ((Continuation)this));
    }
}
