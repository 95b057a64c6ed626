/*
 * Carries the suspended state of ContentDownloader.parseVideos for one owner. Each resume stores
 * the incoming value in result, sets the top bit of label and calls parseVideos again with this
 * continuation.
 */
package app.download8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ContentDownloader owner;

    public StateBContinuation(ContentDownloader downloadViewModel2, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = downloadViewModel2;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentDownloader.parseVideos(this.owner, this);
    }
}
