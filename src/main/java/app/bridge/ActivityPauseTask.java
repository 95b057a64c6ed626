/*
 * Runs as a SafeTask that marks an ActivityLifecycleObserver active and then relays the paused
 * activity to the observer's ActivityCallback2, if one is set.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.ActivityCallback2;
import com.ironsource.adqualitysdk.sdk.events.ActivityLifecycleObserver;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

public final class ActivityPauseTask extends SafeTask {
    public final Activity activity;
    public final ActivityLifecycleObserver holder;

    public ActivityPauseTask(ActivityLifecycleObserver observer, Activity activity) {
        this.holder = observer;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityLifecycleObserver observer = this.holder;
        // The flag is set before the callback check, so it is raised even when no callback is
        // registered.
        observer.active = true;
        ActivityCallback2 callback = observer.callback;
        // A null callback is skipped, so only the flag changes in that case.
        if (callback != null) {
            callback.onActivityPaused(this.activity);
        }
    }
}
