/*
 * A wrapper flow that collects source on every collect call and routes its values through a
 * TransformingCollector wrapped around the downstream collector, with the collector's code chosen
 * from kind. Nothing runs until collect is called, and each call builds its own
 * TransformingCollector, so separate collections share no collector instance. HistoryViewModel
 * builds one with kind 0.
 */
package app.download;

import app.ads.manager.TransformingCollector;
import kotlin.coroutines.Continuation;

/**
 * Collects source through a TransformingCollector whose code comes from kind: kinds 0 to 2 use 1
 * to 3, kinds 3 to 7 use 6 to 10, and kinds 8 and 9 use 25 and 26.
 */
public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the transform code; values 0 to 9 are listed explicitly, and any other value falls
     * through to code 27.
     */
    public final int kind;
    /**
     * Collected once per collect call with this flow's continuation passed straight through, so an
     * upstream suspension suspends the caller directly.
     */
    public final kotlinx.coroutines.flow.Flow source;
    
    public MappedFlow(kotlinx.coroutines.flow.Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        Object result;
        switch(kind) {
            case 0:
                // For kinds 0 to 2 the code is kind plus 1, and the wrapper receives the
                // downstream collector so transformed values reach it.
                TransformingCollector transformCollector = new TransformingCollector(collector, 1);
                result = source.collect(transformCollector, continuation);
                // The suspension marker must reach the caller unchanged; any other upstream result
                // is replaced by Unit, so the completion value is always that.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                // No branch falls through, so a new case needs its own return.
                return result;
                
            case 1:
                transformCollector = new TransformingCollector(collector, 2);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 2:
                transformCollector = new TransformingCollector(collector, 3);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            // From here the code is kind plus 3, so kind 3 gives 6 and kind 7 gives 10.
            case 3:
                transformCollector = new TransformingCollector(collector, 6);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 4:
                transformCollector = new TransformingCollector(collector, 7);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 5:
                transformCollector = new TransformingCollector(collector, 8);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 6:
                transformCollector = new TransformingCollector(collector, 9);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 7:
                transformCollector = new TransformingCollector(collector, 10);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            // Kinds 8 and 9 use kind plus 17, giving 25 and 26.
            case 8:
                transformCollector = new TransformingCollector(collector, 25);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            case 9:
                transformCollector = new TransformingCollector(collector, 26);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
                
            // Kind 10 and above and every negative kind use code 27; for example, kind -1 and kind
            // 12 both produce TransformingCollector(collector, 27).
            default:
                transformCollector = new TransformingCollector(collector, 27);
                result = source.collect(transformCollector, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
        }
    }
}
