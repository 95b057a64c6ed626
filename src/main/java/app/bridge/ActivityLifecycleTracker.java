/*
 * Lifecycle callbacks that detect when an activity is paused with no lifecycle event following. A
 * pause schedules an ActivityPauseTask on the handler c of the shared jo_2, 500 ms later. Every
 * other callback clears all pending handler work, so the pause task runs only if no further
 * callback arrives within that window. On resume, a set flag a is cleared and the activity is
 * passed once to callback b.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.events.ji_2;
import com.ironsource.adqualitysdk.sdk.events.jn_2;
import com.ironsource.adqualitysdk.sdk.events.jo_2;

public final class ActivityLifecycleTracker extends ji_2 {

    public final jo_2 reference;

    public ActivityLifecycleTracker(jo_2 pv) {
        this.reference = pv;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        jo_2 pv = reference;
        // The 500 ms delay gives any following lifecycle callback time to cancel this task before
        // it runs.
        pv.c.postDelayed(new ActivityPauseTask(pv, activity), 500);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Passing null removes every pending callback and message on the handler, not only the
        // pause task.
        reference.c.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        reference.c.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        jo_2 pv = reference;
        // Flag a is reset before notifying, so later resumes skip the callback until something
        // sets a again.
        if (pv.a) {
            pv.a = false;
            jn_2 cb = pv.b;
            // The flag is cleared even when no callback b is set.
            if (cb != null) {
                cb.ﾒ(activity);
            }
        }
        reference.c.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        reference.c.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        reference.c.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        reference.c.removeCallbacksAndMessages(null);
    }
}
