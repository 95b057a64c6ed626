/*
 * Suspended state for BillingClientManager.fetchWithDelay that keeps a DefaultConfigHolder as
 * params. invokeSuspend stores the resume result, sets the sign bit of resumeFlags and calls
 * fetchWithDelay again with a null first argument, a delay of 0 and this object.
 */
package app.billing;

import app.config.DefaultConfigHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkuQueryContinuation extends ContinuationImpl {

    public DefaultConfigHolder params;

    public Object result;

    public int resumeFlags;

    public final BillingClientManager owner;

    public SkuQueryContinuation(BillingClientManager ownerManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchWithDelay(null, 0L, this);
    }
}
