/*
 * Suspended state for BillingManager.initialize: invokeSuspend stores the result, sets the sign
 * bit of resumeFlags and calls initialize with this object as its only argument.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {

    public final BillingManager client;
    public Object result;
    public int resumeFlags;

    public InitializeContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.initialize(this);
    }
}
