/*
 * Holds the suspended state of BillingManager.launchBillingFlow: fields for the activity, params,
 * sku details, index and result stay on this object, and invokeSuspend calls launchBillingFlow
 * again with it when the coroutine resumes.
 */
package app.billing;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {

    public final BillingManager client;
    public Activity activity;
    public Object params;
    public Object skuDetails;
    public int index;
    public Object result;
    public int resumeFlags;
    public Object value;

    public ActivityContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower 31 bits, so 1
        // becomes 0x80000001.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.launchBillingFlow(null, null, null, 0, null, this);
    }
}
