/*
 * Wraps another flow so that collecting it goes through an intermediate collector chosen by kind.
 * Kinds 0 to 3 wrap the downstream collector in a TransformingCollector with modes 4, 22, 23 and
 * 24. Kinds 4 and 5 wrap it in a LoadingStateFlowOperator with modes 2 and 3, and every other kind
 * uses a LoadingStateFlowOperator with mode 4. The wrapper is then passed to the source flow's
 * collect with the caller's continuation.
 */
package app.main;

import app.ads.manager.TransformingCollector;
import app.download.flow3.LoadingStateFlowOperator;

import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements flow.Flow {
    /**
     * Any value outside 0 to 5, including a negative one, takes the default branch.
     */
    public final int kind;
    /**
     * The source flow. Each call of collect here builds a fresh wrapper before calling collect on
     * it, so no wrapper is shared between two collections.
     */
    public final ex.n1_2 flow;

    public FlowCollectorAdapter(ex.n1_2 flow, int i2) {
        this.kind = i2;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        Object obj;
        Object collect;
        switch (this.kind) {
            case 0:
                TransformingCollector transformingCollector = new TransformingCollector(collector, 4);
                obj = this.flow.collect(transformingCollector, continuation);
                // When the source suspends, the COROUTINE_SUSPENDED marker is returned as is so
                // the caller suspends too. Any other result is replaced by Unit.
                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                TransformingCollector transformingCollector2 = new TransformingCollector(collector, 22);
                obj = this.flow.collect(transformingCollector2, continuation);
                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                TransformingCollector transformingCollector3 = new TransformingCollector(collector, 23);
                obj = this.flow.collect(transformingCollector3, continuation);
                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                TransformingCollector transformingCollector4 = new TransformingCollector(collector, 24);
                obj = this.flow.collect(transformingCollector4, continuation);
                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // Example: kind 5 builds LoadingStateFlowOperator(collector, 3), while kind 9
                // falls to the default branch and gets mode 4.
                collect = this.flow.collect(new LoadingStateFlowOperator(collector, 2), continuation);
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                collect = this.flow.collect(new LoadingStateFlowOperator(collector, 3), continuation);
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            default:
                collect = this.flow.collect(new LoadingStateFlowOperator(collector, 4), continuation);
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
