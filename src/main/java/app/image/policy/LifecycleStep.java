/*
 * Lifecycle hooks whose default bodies do nothing; runSuspend returns Unit at once.
 */
package app.image.policy;

import kotlin.Unit;

import request.RequestContinuation;

public interface LifecycleStep {
    default Object runSuspend(RequestContinuation continuation) {
        return Unit.INSTANCE;
    }

    default void start() {
    }

    default void stop() {
    }
}
