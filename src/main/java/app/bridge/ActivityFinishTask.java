/*
 * Deferred task whose run method calls u_2.u with the stored helper and activity. Only if that
 * check passes does it hand an ActivityStoppedNotifier wrapping this task to t_2.ﾇ. It then calls
 * the helper's r method with the activity when three things hold: the helper's l flag is set, its
 * m flag is clear, and the activity reports isFinishing.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class ActivityFinishTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.u_2 helper;
    public final Activity activity;

    public ActivityFinishTask(com.ironsource.adqualitysdk.sdk.i.u_2 activityWebHelper, Activity activity) {
        this.helper = activityWebHelper;
        this.activity = activity;
    }

    @Override
    public final void ｋ() {
        if (com.ironsource.adqualitysdk.sdk.i.u_2.u(this.helper, this.activity)) {
            com.ironsource.adqualitysdk.sdk.i.t_2.ﾇ(new ActivityStoppedNotifier(this));
            // The r and s statics of u_2 are rewritten here as sums modulo 128, but nothing below
            // reads them, so only l, m and isFinishing decide the outcome.
            com.ironsource.adqualitysdk.sdk.i.u_2.r = (com.ironsource.adqualitysdk.sdk.i.u_2.s + 123) % 128;
            if (this.helper.l) {
                com.ironsource.adqualitysdk.sdk.i.u_2.r = (com.ironsource.adqualitysdk.sdk.i.u_2.s + 69) % 128;
                boolean z = this.helper.m;
                com.ironsource.adqualitysdk.sdk.i.u_2.s = (com.ironsource.adqualitysdk.sdk.i.u_2.r + 115) % 128;
                // An activity that is not finishing is left untouched even when l is set and m is
                // clear.
                if (!z && this.activity.isFinishing()) {
                    this.helper.r(this.activity);
                }
            }
        }
    }
}
