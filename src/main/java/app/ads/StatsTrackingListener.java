/*
 * Tracking listener that updates counters on the ThresholdEventSender reached through a
 * TrackingRequestRunnable: every result raises finishedCount, a success also raises
 * succeededCount, and checkAndSend runs after each update.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

// Counts finished and succeeded tracking requests on the shared sender.
public final class StatsTrackingListener implements InnerTrackingManager.InnerTrackingListener {
    public final TrackingRequestRunnable stats;

    public StatsTrackingListener(TrackingRequestRunnable stats) {
        this.stats = stats;
    }

    @Override
    public final void onFailed(int i, String str) {
        ThresholdEventSender sender = this.stats.sender;
        // The increment and check run under the sender's monitor, so callbacks sharing this sender
        // update and check the counts one at a time.
        synchronized (sender) {
            sender.finishedCount++;
            sender.checkAndSend();
        }
    }

    @Override
    public final void onSuccess(String str) {
        ThresholdEventSender sender = this.stats.sender;
        synchronized (sender) {
            sender.succeededCount++;
            sender.finishedCount++;
            sender.checkAndSend();
        }
    }
}
