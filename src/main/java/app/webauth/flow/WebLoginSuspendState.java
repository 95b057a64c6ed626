/*
 * Saved coroutine state for the static WebLoginEngine.execute. It keeps a SourceHandler, the
 * pipeline components, the request spec, an untyped value, the request options, the listener and
 * one int across suspensions. invokeSuspend records the resumed value, sets the sign bit of label,
 * and re-enters execute with the owning engine, this object and null for the six other arguments.
 */
package app.webauth.flow;

import app.pipeline.PipelineComponents;
import app.pipeline.PipelineListener;
import app.request.RequestOptions;
import app.request.RequestSpec;
import app.source.SourceHandler;

public final class WebLoginSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceHandler L$0;
    public PipelineComponents L$1;
    public RequestSpec L$2;
    public Object L$3;
    public RequestOptions L$4;
    public PipelineListener L$5;
    public int I$0;
    public int label;
    public Object result;
    public final WebLoginEngine this$0;

    public WebLoginSuspendState(WebLoginEngine engine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WebLoginEngine.execute(this.this$0, null, null, null, null, null, null, this);
    }
}
