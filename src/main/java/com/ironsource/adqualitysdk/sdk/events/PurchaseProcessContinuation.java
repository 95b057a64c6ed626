/*
 * Task that adds its callback to the session queue's pending list. If the queue is already ready,
 * it also calls onUpdate at once.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class PurchaseProcessContinuation extends Task2 {

    public final AdSessionManager.SessionQueue owner;
    public final Callback adTask;

    public PurchaseProcessContinuation(AdSessionManager.SessionQueue sessionQueue,
                                       Callback adTask) {
        owner = sessionQueue;
        this.adTask = adTask;
    }

    @Override
    final public void execute() {
        List pendingList = AdSessionManager.SessionQueue.getPendingList(this.owner);
        // The callback is added before the readiness check, so it stays pending even when it also
        // runs right away.
        pendingList.add(adTask);
        if (this.owner.isReady()) {
            adTask.onUpdate();
        }
    }
}
