/*
 * Resumption object for LoadPipeline.fetch. It saves the resumed result and calls fetch again with
 * a null first argument and itself.
 */
package app.image.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final LoadPipeline this$0;

    public FetchContinuation(LoadPipeline pipeline, ContinuationImpl completion) {
        super(completion);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // the sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
