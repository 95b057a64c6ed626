/*
 * Deferred task that, when run, hands the held activity to the listener returned by u_2.w, but
 * only if u_2.u accepts this manager and activity pair.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

public final class ActivityDispatchTask extends it {

    public final u_2 manager;
    public final Activity activity;

    public ActivityDispatchTask(u_2 m, Activity a) {
        this.manager = m;
        this.activity = a;
    }

    @Override
    public final void ｋ() {
        if (u_2.u(manager, activity)) {
            u_2.w(manager).ｋ(activity);
        }
    }
}
