/*
 * Suspended state for BillingManager.restorePurchases. It holds a purchases list, an iterator over
 * it and the current Purchase, so a loop over the list can carry on after a suspension.
 * invokeSuspend saves the resume result, sets the sign bit of resumeFlags and re-enters
 * restorePurchases with this object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseProcessingContinuation extends ContinuationImpl {

    public Object result;

    public int resumeFlags;

    public final BillingManager client;

    public List purchases;

    public Iterator iterator;

    public Purchase purchase;

    public PurchaseProcessingContinuation(
            BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.restorePurchases(null, null, this);
    }
}
