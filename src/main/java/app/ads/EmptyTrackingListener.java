/*
 * Tracking listener whose two callbacks do nothing, used where neither success nor failure of a
 * request needs handling.
 */
package app.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

// Tracking listener that ignores the result.
public final class EmptyTrackingListener implements InnerTrackingManager.InnerTrackingListener {

    @Override
    public final void onFailed(int i, String str) {
    }

    @Override
    public final void onSuccess(String str) {
    }
}
