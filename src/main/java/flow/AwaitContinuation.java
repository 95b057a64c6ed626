/*
 * Suspension state for ConfigFactory.await, keeping a saved value, the resumed result and the
 * label. On resumption it re-enters await with only this continuation and passes null for the
 * other three arguments.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.IntCompanionObject;

public final class AwaitContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= IntCompanionObject.MIN_VALUE;
        return ConfigFactory.await(null, null, null, this);
    }
}
