/*
 * Continuation driving UserAccountResolver.resolveUserId across suspensions. When resumed it
 * stores the result, marks label with Integer.MIN_VALUE and invokes resolveUserId again with
 * itself.
 */
package app.purchase.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final UserAccountResolver resolver;

    public ThirdStepContinuation(UserAccountResolver useraccountresolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = useraccountresolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return resolver.resolveUserId(this);
    }
}
