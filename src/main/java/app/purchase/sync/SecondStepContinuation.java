package app.purchase.sync;

import coroutine.Continuation2;

/**
 * Resume frame for getAccountUserIds. It keeps the resumed result and the label until re-entry.
 */
public final class SecondStepContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final UserAccountResolver resolver;

    public SecondStepContinuation(UserAccountResolver useraccountresolver, Continuation2 completion) {
        super(completion);
        this.resolver = useraccountresolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        // Re-entry passes only this frame to getAccountUserIds.
        return resolver.getAccountUserIds(this);
    }
}
