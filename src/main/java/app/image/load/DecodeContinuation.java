/*
 * Resumption object for LoadPipeline.decode. On resume it stores the result and re-enters decode
 * with itself, which lets decode tell from the label that it is resuming.
 */
package app.image.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import decoders.Decoder;

public final class DecodeContinuation extends ContinuationImpl {
    /**
     * Receives the resumed result in invokeSuspend.
     */
    public Object L$0;
    /**
     * This field and the next two are never assigned in this class and stay null until set
     * elsewhere.
     */
    public Decoder L$1;
    public LoadPipeline L$2;
    public Object L$3;
    public int label;
    public final LoadPipeline this$0;

    public DecodeContinuation(LoadPipeline pipeline, ContinuationImpl completion) {
        super(completion);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // the sign bit marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decode(this);
    }
}
