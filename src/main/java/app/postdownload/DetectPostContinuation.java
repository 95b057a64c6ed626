package app.postdownload;

import xt.c_2;

/**
 * Continuation for detectPost; result holds the value the call resumed with.
 */
public final class DetectPostContinuation extends c_2 {
    public Object result;
    public int label;
    public final PostDownloadManager owner;

    public DetectPostContinuation(PostDownloadManager manager, c_2 continuation) {
        super(continuation);
        owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit flags re-entry without disturbing the low bits that record the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectPost(null, null, this);
    }
}
