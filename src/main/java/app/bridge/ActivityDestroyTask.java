/*
 * Runs on the task runner after ActivityLifecycleTask has matched an activity, and tells the
 * manager's delegate that this activity was destroyed.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ActivityWebHandler;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

// TaskRunner Callback
public final class ActivityDestroyTask extends SafeTask {

    public final ActivityLifecycleTask owner;

    public ActivityDestroyTask(ActivityLifecycleTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Manager and activity are read through the owner, so the delegate gets the same pair that
        // passed the match check.
        ActivityLifecycleTask o = this.owner;
        ActivityWebHandler.getDelegate(o.manager).onActivityDestroyed(o.activity);
    }
}
