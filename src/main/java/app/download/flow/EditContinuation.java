/*
 * Suspension state for StateHolder.edit. It holds the resumed result and the label, and on
 * resumption it re-enters edit with itself as the continuation.
 */
package app.download.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class EditContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateHolder owner;

    public EditContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result  = obj;
        // The sign bit marks this call as a resumption.
        label |= IntCompanionObject.MIN_VALUE;
        return owner.edit(this);
    }
}
