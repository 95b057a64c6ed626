/*
 * Resume state for UserAccountResolver.getPurchaseUserId. invokeSuspend saves the result, sets the
 * sign bit of label and calls getPurchaseUserId again with this continuation, so the suspended
 * call continues.
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final UserAccountResolver resolver;

    public FirstStepContinuation(UserAccountResolver useraccountresolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = useraccountresolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return resolver.getPurchaseUserId(this);
    }
}
