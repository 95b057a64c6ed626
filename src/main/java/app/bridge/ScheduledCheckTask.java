/*
 * Runs as a SafeTask. When EventManager reports the InitRunnable's owner as active, it queues a
 * ScheduledCheckRunnable wrapping this task after the delay AdSessionManager supplies; otherwise
 * nothing is queued.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdSessionManager;
import com.ironsource.adqualitysdk.sdk.events.EventManager;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.TaskRunner;

public final class ScheduledCheckTask extends SafeTask {
    public final InitRunnable owner;

    public ScheduledCheckTask(InitRunnable capTimeout) {
        this.owner = capTimeout;
    }

    @Override
    public final void execute() {
        if (EventManager.isActive(this.owner.owner)) {
            // The delay is read at scheduling time, so a changed value applies from the next
            // queued run.
            TaskRunner.scheduleDelayed(new ScheduledCheckRunnable(this), AdSessionManager.getManager().getDelayMillis());
        }
    }
}
