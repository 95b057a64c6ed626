/*
 * Checks whether an activity matches the ActivityWebHandler's target. On a match it queues an
 * ActivityDestroyTask for the delegate, and it detaches the activity when the handler is paused,
 * ready and the activity is finishing.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.ActivityWebHandler;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.TaskRunner;

// SafeTask Callback: Activity Lifecycle
public final class ActivityLifecycleTask extends SafeTask {

    public final ActivityWebHandler manager;
    public final Activity activity;

    public ActivityLifecycleTask(ActivityWebHandler manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityWebHandler manager = this.manager;
        Activity activity = this.activity;
        // An activity that does not match does nothing here: no task is posted, no counter moves
        // and nothing is detached.
        if (ActivityWebHandler.matchesTarget(manager, activity)) {
            TaskRunner.post(new ActivityDestroyTask(this));
            // The result stays within 0..127; with sSeed at 10, sRotor becomes (10 + 123) % 128 =
            // 5.
            ActivityWebHandler.sRotor = (ActivityWebHandler.sSeed + 123) % 128;
            boolean paused = manager.paused;
            // All three must hold, so a paused, ready handler keeps an activity attached while it
            // is not finishing.
            if (paused && ActivityWebHandler.isReady(manager) && activity.isFinishing()) {
                manager.detach(activity);
            }
        }
    }
}
