/*
 * Suspended state for BillingManager.subscribe that keeps the Activity and the SkuDetails on this
 * object. invokeSuspend stores the resume result, sets the sign bit of resumeFlags and calls
 * subscribe again with null for its first three arguments and this object.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkuDetailsContinuation extends ContinuationImpl {

    public final BillingManager client;
    public Activity activity;
    public Object result;
    public SkuDetails skuDetails;

    public int resumeFlags;

    public SkuDetailsContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.subscribe(null, null, null, this);
    }
}
