/*
 * Runnable that fills baseUrl through TrackingUtils.replaceMacros, with an empty string as the
 * second argument and trackingParam as the third, and fires the resulting URL through
 * InnerTrackingManager with a listener that discards the outcome.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

// Sends a tracking request for the given URL, ignoring the result.
public final class TrackingRunnable implements Runnable {

    public final String baseUrl;
    public final String trackingParam;

    public TrackingRunnable(String baseUrl, String trackingParam) {
        this.baseUrl = baseUrl;
        this.trackingParam = trackingParam;
    }

    @Override
    public final void run() {
        // The URL is built when run executes, not in the constructor, so both strings are read
        // only when the task runs.
        InnerTrackingManager.getInstance().innerTracking(
                TrackingUtils.replaceMacros(this.baseUrl, "", this.trackingParam),
                new EmptyTrackingListener());
    }
}
