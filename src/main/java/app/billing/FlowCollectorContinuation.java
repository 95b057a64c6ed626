/*
 * Suspended state for StateSwitchCollector.emit: invokeSuspend stores the resume result, sets the
 * sign bit of resumeFlags and calls emit again with this object and a null value argument.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.ads.manager.StateSwitchCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {

    public final StateSwitchCollector collector;
    public Object result;
    public int resumeFlags;

    public FlowCollectorContinuation(StateSwitchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
