/*
 * Saves the suspended state of StateSwitchCollector.emit so the call can continue later: result
 * keeps the resume value, label the step, and resuming re-enters emit with this object.
 */
package app.music.ui;

import kotlin.coroutines.Continuation;

import app.ads.manager.StateSwitchCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateSwitchCollector owner;

    public FlowEmitContinuation(StateSwitchCollector processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks label as a resume while its lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
