/*
 * Task that records a Callback as its SessionQueue owner's pending callback. If the owner already
 * reports ready, it invokes onUpdate at once; otherwise it only stores the callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DeferredCallTask extends Task2 {
    public final AdSessionManager.SessionQueue owner;
    public final Callback callback;

    public DeferredCallTask(AdSessionManager.SessionQueue owner, Callback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdSessionManager.SessionQueue owner = this.owner;
        Callback callback = this.callback;
        int step = AdSessionManager.SessionQueue.flowCounter + 23;
        AdSessionManager.SessionQueue.flowState = step % 128;
        int parity = step % 2;
        // The assignment comes before the readiness check, so the owner keeps a reference to the
        // callback even when the callback fires immediately.
        owner.pending = callback;
        if (parity == 0) {
            int quotient = 42 / 0;
        }
        if (owner.isReady()) {
            callback.onUpdate();
        }
    }
}
