/*
 * Carries the resumed result and state label for DownloadWorker.enqueueDownload. When resumed, it
 * stores the result, sets the label's sign bit and calls enqueueDownload again with itself.
 */
package app.download.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final DownloadWorker owner;
    public int label;

    public FetchContinuation(final DownloadWorker owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueueDownload(null, this);
    }
}
