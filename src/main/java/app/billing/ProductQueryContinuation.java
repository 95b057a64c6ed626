/*
 * Suspended state for BillingClientManager.acknowledgePurchase that keeps a PurchaseQuery on this
 * object. invokeSuspend records the resume result, marks resumeFlags with its sign bit and
 * re-enters acknowledgePurchase with a null first argument and this object.
 */
package app.billing;

import app.query.PurchaseQuery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductQueryContinuation extends ContinuationImpl {
    public PurchaseQuery query;

    public final BillingClientManager owner;

    public Object result;

    public int resumeFlags;

    public ProductQueryContinuation(BillingClientManager ownerManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.acknowledgePurchase(null, this);
    }
}
