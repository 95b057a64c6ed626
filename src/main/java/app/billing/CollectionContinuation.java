/*
 * Suspended state for BillingClientManager.queryPurchases. It carries a collection and an iterator
 * over it, so a loop over the items can carry on after a suspension. invokeSuspend saves the
 * result, flags resumeFlags and re-enters queryPurchases.
 */
package app.billing;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {

    public final BillingClientManager owner;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int resumeFlags;

    public CollectionContinuation(BillingClientManager ownerManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.queryPurchases(this);
    }
}
