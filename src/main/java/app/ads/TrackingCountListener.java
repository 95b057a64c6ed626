/*
 * Counts one tracking request's outcome into the TrackingTask's ThresholdEventSender. A failure
 * adds to finishedCount, and a success adds to both counts. Each then calls checkAndSend while
 * holding the sender's lock, so increments and checks from parallel requests cannot interleave.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class TrackingCountListener implements InnerTrackingManager.InnerTrackingListener {
    public final TrackingTask task;

    public TrackingCountListener(TrackingTask task) {
        this.task = task;
    }

    public final void onFailed(int i, String str) {
        ThresholdEventSender sender = this.task.sender;
        synchronized (sender) {
            sender.finishedCount++;
            sender.checkAndSend();
        }
    }

    public final void onSuccess(String str) {
        ThresholdEventSender sender = this.task.sender;
        synchronized (sender) {
            sender.succeededCount++;
            sender.finishedCount++;
            sender.checkAndSend();
        }
    }
}
