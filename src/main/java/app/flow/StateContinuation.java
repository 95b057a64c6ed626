/*
 * Resume record for PinterestParseTask.handleResult: each resume saves the incoming result, sets
 * the label's sign bit as the Kotlin coroutine convention for a resumption, and re-enters
 * handleResult with a null argument and this object.
 */
package app.flow;

import app.parser.pinterest.PinterestParseTask;
import app.result2.AsyncResult;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Values kept across suspension points of handleResult
    public PinterestParseTask task;
    public AsyncResult asyncResult;
    public Object result;
    public int labelState;
    public final PinterestParseTask host;
    
    public StateContinuation(PinterestParseTask host, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.host = host;
    }
    
    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return PinterestParseTask.handleResult(host, null, this);
    }
}
