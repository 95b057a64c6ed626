/*
 * Performs the save-instance-state step for an ActivityWebHandler as a SafeTask. When the activity
 * matches the handler's target, it passes the activity and bundle to the handler's delegate,
 * stores the handler's readiness flag in the bundle under sKey, and marks the handler stopped.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.events.ActivityWebHandler;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

public final class ActivitySaveStateTask extends SafeTask {
    public final Activity activity;
    public final ActivityWebHandler collector;
    public final Bundle state;

    public ActivitySaveStateTask(ActivityWebHandler handler, Activity activity, Bundle bundle) {
        this.collector = handler;
        this.activity = activity;
        this.state = bundle;
    }

    @Override
    public final void execute() {
        ActivityWebHandler handler = this.collector;
        Activity activity = this.activity;
        // An activity that doesn't match the handler's target is ignored entirely, including the
        // stopped flag.
        if (ActivityWebHandler.matchesTarget(handler, activity)) {
            ActivityWebHandler.getDelegate(handler).onActivitySaveInstanceState(activity, this.state);
            Bundle bundle = this.state;
            // The delegate still receives a null bundle, but the readiness flag is written only
            // when a bundle exists.
            if (bundle != null) {
                ActivityWebHandler.sRotor = ((ActivityWebHandler.sSeed = (ActivityWebHandler.sRotor + 93) % 128) + 75) % 128;
                bundle.putBoolean(ActivityWebHandler.sKey, ActivityWebHandler.isReady(handler));
            }
            // Set last, after the delegate call and the bundle write, and only for the matching
            // activity.
            ActivityWebHandler.setStopped(handler, true);
        }
    }
}
