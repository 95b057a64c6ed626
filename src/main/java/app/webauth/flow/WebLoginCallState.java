/*
 * Saved coroutine state for WebLoginClient.call. L$0 keeps a WebLoginEngine across the suspension.
 * invokeSuspend sets the sign bit of label and calls call again with this object.
 */
package app.webauth.flow;

import app.client.WebLoginClient;

public final class WebLoginCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WebLoginEngine L$0;
    public int label;
    public Object result;
    public final WebLoginClient this$0;

    public WebLoginCallState(WebLoginClient client, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(this);
    }
}
