/*
 * Suspended state for BillingManager.refreshEntitlement: invokeSuspend records the resume result,
 * sets the sign bit of resumeFlags and calls refreshEntitlement with this object as its only
 * argument.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {

    public Object result;
    public int resumeFlags;
    public final BillingManager client;

    public QueryContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.refreshEntitlement(this);
    }
}
