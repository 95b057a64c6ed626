/*
 * Resume state for PurchaseUserSync.fetchAllUserIds, with fields for a user id list, a cursor
 * string and an index besides result and label. Resuming flags label with the sign bit and calls
 * fetchAllUserIds(0, this).
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class PageFetchContinuation extends ContinuationImpl {

    public ArrayList userIds;
    public String cursor;
    public int index;
    public Object result;
    public int label;
    public final PurchaseUserSync sync;

    public PageFetchContinuation(PurchaseUserSync purchaseusersync, ContinuationImpl completion) {
        super(completion);
        this.sync = purchaseusersync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return sync.fetchAllUserIds(0, this);
    }
}
