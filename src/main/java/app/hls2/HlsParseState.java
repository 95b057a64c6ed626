/*
 * Saved coroutine state for PlaylistFetcher.fetchResource. L$0 keeps a string across the
 * suspension, and result takes the value the call resumes with.
 */
package app.hls2;

import app.hls.PlaylistFetcher;
import java.io.IOException;

public final class HlsParseState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final PlaylistFetcher owner;

    public HlsParseState(PlaylistFetcher latLongResponse, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = latLongResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label flags this call as a resumption before fetchResource is
        // re-entered with this object.
        label |= Integer.MIN_VALUE;
        return owner.fetchResource(null, this);
    }
}
