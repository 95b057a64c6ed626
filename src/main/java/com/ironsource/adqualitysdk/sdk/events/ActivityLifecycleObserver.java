/*
 * Holds a callback and a main-looper handler, and registers an ActivityLifecycleTracker built
 * around itself with the shared ActivityTracker until release is called.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import app.bridge.ActivityLifecycleTracker;

public final class ActivityLifecycleObserver {
    public final ActivityCallback2 callback;
    public final Handler handler;
    public ActivityLifecycleTracker lifecycleObserver;
    public boolean active = false;

    public ActivityLifecycleObserver(ActivityCallback2 pauseCallback) {
        callback = pauseCallback;
        handler = new Handler(Looper.getMainLooper());
        lifecycleObserver = new ActivityLifecycleTracker(this);
        ActivityTracker.getInstance().addCallback(lifecycleObserver);
    }

    public final void release() {
        // Pending messages and runnables are dropped first; nulling the tracker afterwards means a
        // second release call skips the unregister.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ActivityTracker.getInstance().removeCallback(lifecycleObserver);
            lifecycleObserver = null;
        }

    }
}
