/*
 * Suspended state for BillingManager.refreshAndHandle that holds a BillingManager in state as well
 * as the fixed client. invokeSuspend saves the resume result, sets the sign bit of resumeFlags and
 * re-enters refreshAndHandle with this object.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;

    public int resumeFlags;
    public final BillingManager client;
    public BillingManager state;

    public StateContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.refreshAndHandle(this);
    }
}
