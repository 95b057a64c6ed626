/*
 * Sends one tracking request built by TrackingUtils.replaceMacros from url, an empty string and
 * value. The result is ignored through NoOpTrackingResultListener.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class NoOpTrackingRunnable implements Runnable {
    public final String url;
    public final String value;

    public NoOpTrackingRunnable(String str, String str2) {
        this.url = str;
        this.value = str2;
    }

    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtils.replaceMacros(this.url, "", this.value), new NoOpTrackingResultListener());
    }
}
