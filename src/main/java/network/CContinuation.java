/*
 * Keeps the suspended state of NetworkRequests.execute. The request, response and value fields
 * survive the suspension, result receives the resumed value, and label records the step. On each
 * resume the top bit of label is set before execute is re-entered with this continuation.
 */
package network;

import app.ui.adapter.MainViewModel;

public final class CContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlayerController request;
    public MainViewModel response;
    public Object result;
    public int label;
    public Object value;
    public final NetworkRequests owner;

    public CContinuation(NetworkRequests networkRequests, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = networkRequests;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return NetworkRequests.execute(this.owner, null, null, null, this);
    }
}
