/*
 * Keeps the values PinterestParseTask.parseWithTimeout needs across suspensions, such as the
 * request, a start time and a handle. On resume it records the result, marks the label with its
 * sign bit under the Kotlin coroutine convention, and calls parseWithTimeout again with itself.
 */
package app.flow;

import app.parser.pinterest.PinterestParseTask;
import app.request.RequestInfo;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestInfo session;
    public long startTime;
    public Object handle;
    public Object suspendResult;
    public int labelState;
    public final PinterestParseTask host;
    
    public FlowContinuation(PinterestParseTask host, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.host = host;
    }
    
    @Override
    public Object invokeSuspend(Object $result) {
        this.suspendResult = $result;
        this.labelState |= Integer.MIN_VALUE;
        return PinterestParseTask.parseWithTimeout(host, null, this);
    }
}
