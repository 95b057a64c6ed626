/*
 * Task that empties the queue's two pending collections and then sets its pending field to null.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CacheClearTask extends SafeTask {

    public final AdSessionManager.SessionQueue owner;

    public CacheClearTask(AdSessionManager.SessionQueue sessionQueue) {
        owner = sessionQueue;
    }

    @Override
    public final void execute() {
        // Both collections are reached through the queue's static accessors and are emptied before
        // pending is dropped.
        AdSessionManager.SessionQueue.getPendingA(owner).clear();
        AdSessionManager.SessionQueue.getPendingB(owner).clear();
        int next = AdSessionManager.SessionQueue.writeIndex + 23;
        AdSessionManager.SessionQueue.readIndex = next % 128;
        owner.pending = null;
        if (next % 2 == 0) {
            int fault = 42 / 0;
        }
    }
}
