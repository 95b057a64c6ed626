/*
 * Sends one tracking request built by TrackingUtils.replaceMacros from url, an empty string and
 * value, and hands itself to a TrackingRequestListener. It also carries a ThresholdEventSender.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class TrackingRequestRunnable implements Runnable {
    public final ThresholdEventSender sender;
    public final String url;
    public final String value;

    public TrackingRequestRunnable(String str, String str2, ThresholdEventSender sender) {
        this.url = str;
        this.value = str2;
        this.sender = sender;
    }

    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtils.replaceMacros(this.url, "", this.value), new TrackingRequestListener(this));
    }
}
