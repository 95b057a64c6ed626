/*
 * Suspended state for BillingClientManager.delayAndLogDuration that keeps delayMillis on this
 * object. invokeSuspend records the result, sets the sign bit of resumeFlags and calls the method
 * again with 0L and this object.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public long delayMillis;

    public final BillingClientManager owner;
    public Object result;
    public int resumeFlags;

    public DelayContinuation(BillingClientManager ownerManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.delayAndLogDuration(0L, this);
    }
}
