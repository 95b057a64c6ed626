/*
 * Suspension state for StateEmitter.emit. The saved emitter and value, the resumed result and the
 * label persist across a suspension, and invokeSuspend re-enters emit on source with a null value
 * and this continuation.
 */
package flow;

import collectors.StateEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.IntCompanionObject;

public final class StateContinuation extends ContinuationImpl {
    public StateEmitter savedEmitter;
    public Object savedValue;
    public Object result;
    public int label;
    public final StateEmitter source;

    public StateContinuation(StateEmitter stateEmitter, Continuation continuation) {
        super(continuation);
        source = stateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= IntCompanionObject.MIN_VALUE;
        return source.emit(null, this);
    }
}
