/*
 * Task that wakes a queue's handler.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ReloadTask extends SafeTask {
    public final AdSessionManager.SessionQueue owner;

    public ReloadTask(AdSessionManager.SessionQueue sessionQueue) {
        owner = sessionQueue;
    }

    @Override
    public final void execute() {
        // An inactive state makes the handler run at once; an active one schedules it only when
        // nothing is pending, and an active queue with pending work is left alone.
        if (!owner.getSettings().getState().isActive()) {
            AdSessionManager.SessionQueue.handlerOf(owner).execute();
        } else if (!owner.hasPending()) {
            AdSessionManager.SessionQueue.handlerOf(owner).schedule();
        }
    }
}
