/*
 * Suspension state for StateSwitchCollector.emit. savedCollector, result and label survive the
 * suspension, and invokeSuspend re-enters emit on the same collector with a null value and itself
 * as the continuation.
 */
package flow;

import app.ads.manager.StateSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuation extends ContinuationImpl {
    public StateSwitchCollector savedCollector;
    public Object result;
    public int label;
    public final StateSwitchCollector collector;

    public EmitContinuation(StateSwitchCollector stateSwitchCollector, Continuation continuation) {
        super(continuation);
        collector = stateSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result  = obj;
        // The sign bit on label marks the call as a resumption.
        label |= IntCompanionObject.MIN_VALUE;
        return collector.emit(null, this);
    }
}
