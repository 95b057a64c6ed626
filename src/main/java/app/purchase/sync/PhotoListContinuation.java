/*
 * Resume state for PurchaseUserSync.syncPurchaseHistory. Besides result and label it carries the
 * lists history, added and ids, an element named current and an a_2 held in mutex. Resuming flags
 * label and re-enters syncPurchaseHistory with this object.
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import app.util.lambdas.a_2;

public final class PhotoListContinuation extends ContinuationImpl {

    public List history;
    public Object current;
    public a_2 mutex;
    public List added;
    public List ids;
    public Object result;
    public int label;
    public final PurchaseUserSync sync;

    public PhotoListContinuation(PurchaseUserSync purchaseusersync, ContinuationImpl completion) {
        super(completion);
        this.sync = purchaseusersync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return sync.syncPurchaseHistory(this);
    }
}
