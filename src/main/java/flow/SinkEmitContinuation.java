/*
 * Suspension state for StateSwitchCollector.emit with no saved collector field. It keeps only
 * result and label, and invokeSuspend re-enters emit on emitter with a null value and itself.
 */
package flow;

import app.ads.manager.StateSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.IntCompanionObject;

public final class SinkEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateSwitchCollector emitter;

    public SinkEmitContinuation(StateSwitchCollector stateSwitchCollector, Continuation continuation) {
        super(continuation);
        emitter = stateSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result  = obj;
        label |= IntCompanionObject.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
