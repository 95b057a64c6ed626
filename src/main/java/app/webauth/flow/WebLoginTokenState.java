/*
 * Saved coroutine state for WebLoginEngine.fetchToken, keeping a WebLoginClient in L$0.
 * invokeSuspend sets the sign bit of label and re-enters fetchToken with this object.
 */
package app.webauth.flow;

import app.client.WebLoginClient;

public final class WebLoginTokenState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WebLoginClient L$0;
    public int label;
    public Object result;
    public final WebLoginEngine this$0;

    public WebLoginTokenState(WebLoginEngine engine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToken(null, this);
    }
}
