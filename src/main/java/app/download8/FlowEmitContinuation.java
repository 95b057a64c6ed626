/*
 * Carries the suspended state of LoadingStateFlowOperator.emit for one flow. Each resume stores
 * the incoming value in result, sets the top bit of label and calls emit again with a null value
 * and this continuation.
 */
package app.download8;

import app.download.flow3.LoadingStateFlowOperator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final /* synthetic */ LoadingStateFlowOperator flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(LoadingStateFlowOperator loadingStateFlowOperator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = loadingStateFlowOperator;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
