/*
 * Resume state for PurchaseUserSync.resolveUserId. It carries a user id, a fallback user id and an
 * a_2 in mutex besides result and label, and resuming flags label's sign bit and calls
 * resolveUserId with this object.
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.util.lambdas.a_2;

public final class UserInfoContinuation extends ContinuationImpl {

    public String userId;
    public String fallbackUserId;
    public a_2 mutex;
    public Object result;
    public int label;
    public final PurchaseUserSync sync;

    public UserInfoContinuation(PurchaseUserSync purchaseusersync, Continuation completion) {
        super(completion);
        this.sync = purchaseusersync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return sync.resolveUserId(this);
    }
}
