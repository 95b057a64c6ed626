/*
 * Interface whose three hooks, onEnter, onExit and onReset, all default to returning
 * VoidValue.INSTANCE, so implementers override only the hooks they need.
 */
package ads.internal;

import kotlin.coroutines.Continuation;

import runtime.VoidValue;

public interface LifecycleHooks {

    default Object onEnter(Continuation continuation) {
        return VoidValue.INSTANCE;
    }

    default VoidValue onExit(Continuation continuation) {
        return VoidValue.INSTANCE;
    }

    default VoidValue onReset(Continuation continuation) {
        return VoidValue.INSTANCE;
    }
}
