/*
 * Suspended state for BillingClientManager.consumeWithDelay that keeps a b_2 as params.
 * invokeSuspend stores the resume result, sets the sign bit of resumeFlags and calls
 * consumeWithDelay again with a null first argument, a zero delay and this object.
 */
package app.billing;

import com.android.billingclient.api.b_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseFlowContinuation extends ContinuationImpl {
    public b_2 params;

    public final BillingClientManager owner;
    public Object result;
    public int resumeFlags;

    public PurchaseFlowContinuation(BillingClientManager ownerManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.consumeWithDelay(null, 0L, this);
    }
}
