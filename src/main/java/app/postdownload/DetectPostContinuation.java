/*
 * Suspension state for PostDownloadManager.detectPost; resuming stores the value in result, flags
 * label with its sign bit and re-enters detectPost with null arguments and this object.
 */
package app.postdownload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectPostContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostDownloadManager owner;

    public DetectPostContinuation(PostDownloadManager manager, ContinuationImpl continuation) {
        super(continuation);
        owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectPost(null, null, this);
    }
}
