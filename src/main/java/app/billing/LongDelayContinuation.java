/*
 * Suspended state for BillingManager.measureInitDuration that keeps a delayMillis value on this
 * object. invokeSuspend saves the resume result, sets the sign bit of resumeFlags and calls
 * measureInitDuration again with this object.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongDelayContinuation extends ContinuationImpl {

    public final BillingManager client;
    public long delayMillis;
    public Object result;
    public int resumeFlags;

    public LongDelayContinuation(BillingManager kotlinBillingClientImpl, ContinuationImpl continuation) {
        super(continuation);
        this.client = kotlinBillingClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.client.measureInitDuration(this);
    }
}
