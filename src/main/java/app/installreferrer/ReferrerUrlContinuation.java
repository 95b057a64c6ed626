/*
 * Holds the suspended state of ReferrerDataStoreKt.readStoredValue. Resuming passes null for the
 * first two arguments plus this frame, whose label says where to continue.
 */
package app.installreferrer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferrerUrlContinuation extends ContinuationImpl {
    public String referrerUrl;
    public Object result;
    public int label;

    public ReferrerUrlContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the top bit of label tells readStoredValue that this frame is resuming; the
        // saved referrerUrl rides along across the suspension.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReferrerDataStoreKt.readStoredValue(null, null, this);
    }
}
