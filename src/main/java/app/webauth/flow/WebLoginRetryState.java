/*
 * Saved coroutine state for WebLoginEngine.retry. Across a suspension it keeps the pipeline
 * components, the request spec, an untyped value, the request options, the listener and one int.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and re-enters retry with
 * this object and null for the other arguments.
 */
package app.webauth.flow;

import app.pipeline.PipelineComponents;
import app.pipeline.PipelineListener;
import app.request.RequestOptions;
import app.request.RequestSpec;

public final class WebLoginRetryState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PipelineComponents L$0;
    public RequestSpec L$1;
    public Object L$2;
    public RequestOptions L$3;
    public PipelineListener L$4;
    public int I$0;
    public int label;
    public Object result;
    public final WebLoginEngine this$0;

    public WebLoginRetryState(WebLoginEngine engine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retry(null, null, null, null, null, this);
    }
}
