/*
 * Tracking listener that discards both success and failure results, so nothing is counted or
 * reported.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class NoOpTrackingListener implements InnerTrackingManager.InnerTrackingListener {
    public final void onFailed(int i, String str) {
    }

    public final void onSuccess(String str) {
    }
}
