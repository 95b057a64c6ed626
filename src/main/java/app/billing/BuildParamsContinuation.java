/*
 * Suspended state for BillingManager.buildBillingParams: invokeSuspend stores the incoming result,
 * sets the sign bit of resumeFlags and calls buildBillingParams again, passing this object as its
 * only argument.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildParamsContinuation extends ContinuationImpl {
    public final BillingManager client;
    public Object result;
    public int resumeFlags;

    public BuildParamsContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.buildBillingParams(this);
    }
}
