/*
 * Sends url unchanged, with no macro replacement, and has TrackingCountListener count the result
 * into the shared ThresholdEventSender.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class TrackingTask implements Runnable {
    public final ThresholdEventSender sender;
    public final String url;

    public TrackingTask(String str, ThresholdEventSender sender) {
        this.url = str;
        this.sender = sender;
    }

    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(this.url, new TrackingCountListener(this));
    }
}
