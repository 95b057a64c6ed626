/*
 * Continuation frame for AppState.awaitReady that holds the resumed result and label;
 * invokeSuspend passes control back into awaitReady with this frame.
 */
package app.core3;

public final class PrefetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppState owner;
    public Object result;
    public int label;

    public PrefetchContinuation(AppState owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitReady(0L, this);
    }
}
