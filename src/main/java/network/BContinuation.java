/*
 * Holds the suspended state of NetworkRequests.fetch for one owner, including a ByteBufferSink
 * kept across the suspension. Each resume stores the value, sets the top bit of label and calls
 * fetch again with this object.
 */
package network;

import buffer.ByteBufferSink;

public final class BContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ByteBufferSink state;
    public final NetworkRequests owner;
    public Object result;
    public int label;

    public BContinuation(NetworkRequests networkRequests, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = networkRequests;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return NetworkRequests.fetch(this.owner, null, this);
    }
}
