/*
 * Holds the suspended state of DownloadWorker.startDownload: a saved PostVariantEntity, the
 * resumed result and the state label.
 */
package app.download.state;

import app.post.PostVariantEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public PostVariantEntity state;
    public Object result;
    public final DownloadWorker owner;
    public int label;

    public CopyContinuation(final DownloadWorker owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as already resumed, so startDownload reuses
        // it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startDownload(null, false, null, this);
    }
}
