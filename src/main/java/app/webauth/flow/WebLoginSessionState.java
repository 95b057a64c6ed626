/*
 * Saved coroutine state for st.q_2.h0. It keeps a WebLoginSession, the request spec, options,
 * listener, a list and two ints. It holds no owner reference, since h0 is called statically with
 * null for its four other arguments.
 */
package app.webauth.flow;

import app.pipeline.PipelineListener;
import app.request.RequestOptions;
import app.request.RequestSpec;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class WebLoginSessionState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public WebLoginSession L$0;
    public RequestSpec L$1;
    public RequestOptions L$2;
    public PipelineListener L$3;
    public List L$4;
    public int label;
    public Object result;

    public WebLoginSessionState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return st.q_2.h0(null, null, null, null, this);
    }
}
