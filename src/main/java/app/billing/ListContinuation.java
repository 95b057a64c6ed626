/*
 * Suspended state for BillingManager.handleSkuFetch that keeps a purchases list and a skus list
 * next to the resume result. invokeSuspend stores that result, sets the sign bit of resumeFlags
 * and re-enters handleSkuFetch with this object.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public List purchases;
    public List skus;
    public int resumeFlags;
    public final BillingManager client;

    public ListContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.handleSkuFetch(null, this);
    }
}
