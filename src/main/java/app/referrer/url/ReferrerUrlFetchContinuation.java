/*
 * Holds the suspended state of WindowConfigStore.readConfigValue. Resuming passes null for the
 * first two arguments plus this frame, whose label says where to continue.
 */
package app.referrer.url;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferrerUrlFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String referrer;

    public ReferrerUrlFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WindowConfigStore.readConfigValue(null, null, this);
    }
}
