/*
 * Interface with one required process call per Reward, plus onStart and onComplete defaults that
 * only return VoidValue.INSTANCE.
 */
package ads.internal;

import kotlin.coroutines.Continuation;

import rewards.Reward;
import runtime.VoidValue;

public interface FlowProcessor {

    VoidValue process(Reward item, Continuation continuation);

    default Object onStart(Continuation continuation) {
        return VoidValue.INSTANCE;
    }

    default Object onComplete(Continuation continuation) {
        return VoidValue.INSTANCE;
    }
}
