/*
 * Continuation for PurchaseUserSync.getUserIds. It records the resumed result, ORs
 * Integer.MIN_VALUE into label and calls getUserIds again with itself to carry on.
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PurchaseUserSync sync;

    public ProfileContinuation(PurchaseUserSync purchaseusersync, ContinuationImpl completion) {
        super(completion);
        this.sync = purchaseusersync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return sync.getUserIds(this);
    }
}
