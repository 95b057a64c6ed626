/*
 * Suspension state for collect on a q_2 source. Its fields keep the source, collector, error and
 * long value across a suspension. invokeSuspend stores the result, flags label and re-enters
 * source.collect with a null collector and this continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public androidx.room.q_2 savedSource;
    public ThemeSettingsHolder savedCollector;
    public Throwable savedError;
    public long savedLong;
    public final androidx.room.q_2 source;

    public CollectContinuation(androidx.room.q_2 roomSource, Continuation continuation) {
        super(continuation);
        source = roomSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCollect;
        result = obj;
        label |= IntCompanionObject.MIN_VALUE;
        objCollect = source.collect(null, this);
        return objCollect;
    }
}
