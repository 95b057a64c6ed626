/*
 * Keeps the suspended state of ErrorReportWorker.store, which is an AsyncResult plus the resumed
 * result and label. Resuming stores the result, sets the label's sign bit and re-enters store with
 * this continuation.
 */
package app.download.state;

import app.result2.AsyncResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public AsyncResult state;

    public Object result;

    public final ErrorReportWorker owner;

    public int label;

    public StoreContinuation(final ErrorReportWorker owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, this);
    }
}
