/*
 * Suspended state for BillingManager.processPurchases that holds two objects and a list as arg1 to
 * arg3 next to the resume result. invokeSuspend saves that result, marks resumeFlags with its sign
 * bit and calls processPurchases again with null arguments and this object.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourArgContinuation extends ContinuationImpl {
    public final BillingManager client;
    public Object arg1;
    public Object arg2;
    public List arg3;
    public Object result;
    public int resumeFlags;

    public FourArgContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.processPurchases(null, null, null, this);
    }
}
