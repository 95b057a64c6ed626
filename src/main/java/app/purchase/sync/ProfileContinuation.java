package app.purchase.sync;

import coroutine.Continuation2;

/**
 * Resume frame for getUserIds. It keeps the resumed result and the label between calls.
 */
public final class ProfileContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final PurchaseUserSync sync;

    public ProfileContinuation(PurchaseUserSync purchaseusersync, Continuation2 completion) {
        super(completion);
        this.sync = purchaseusersync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        // Re-entry passes only this frame to getUserIds.
        return sync.getUserIds(this);
    }
}
