/*
 * A task that looks up a tracked ad by key in an AdStateTracker. When the ad is found, the task
 * installs the stored listener on it and moves it to the COMPLETE phase. A null map or an unknown
 * key makes the task do nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

public final class StoreCallbackTask extends SafeTask {
    public final AdStateTracker store;
    public final String key;
    public final TrackedAd.Listener callback;

    public StoreCallbackTask(AdStateTracker adStateTracker, String str, TrackedAd.Listener listener) {
        this.store = adStateTracker;
        this.key = str;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        AdStateTracker adStateTracker = this.store;
        String str = this.key;
        HashMap ads = adStateTracker.ads;
        TrackedAd trackedAd;
        // A null map is handled the same way as a missing key.
        if (ads != null) {
            trackedAd = (TrackedAd) ads.get(str);
        } else {
            trackedAd = null;
        }
        if (trackedAd != null) {
            int i = TrackedAd.savedState + 107;
            TrackedAd.nextState = i % 128;
            int i1 = i % 2;
            TrackedAd.Listener listener = this.callback;
            if (i1 != 0) {
                trackedAd.listener = listener;
                trackedAd.transition(TrackedAd.Phase.COMPLETE);
                throw null;
            }
            // The listener is set before transition runs, so anything that reads the listener
            // during the transition sees the new one.
            trackedAd.listener = listener;
            trackedAd.transition(TrackedAd.Phase.COMPLETE);
            int i2 = TrackedAd.nextState + 7;
            TrackedAd.savedState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
    }
}
