/*
 * Saved coroutine state for HlsPlaylistSource.handleResult, keeping an AsyncResult in L$0 while
 * suspended.
 */
package app.hls2;

import app.result2.AsyncResult;

public final class HlsSegmentState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AsyncResult L$0;
    public Object result;
    public int label;
    public final HlsPlaylistSource this$0;

    public HlsSegmentState(HlsPlaylistSource hlsSegment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this$0 = hlsSegment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label gets its sign bit set before handleResult is called again with this continuation,
        // which marks a resumption.
        label |= Integer.MIN_VALUE;
        return this$0.handleResult(null, this);
    }
}
