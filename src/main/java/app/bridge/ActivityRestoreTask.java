/*
 * Deferred task that replays an activity creation to the manager's listener and then restores a
 * boolean from the saved state bundle. It acts only when u_2.u accepts the manager and activity
 * pair, and the listener is notified before any flag is touched.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

public final class ActivityRestoreTask extends it {

    public final u_2 manager;
    public final Activity activity;
    public final Bundle bundle;

    public ActivityRestoreTask(u_2 m, Activity a, Bundle b) {
        this.manager = m;
        this.activity = a;
        this.bundle = b;
    }

    @Override
    public final void ｋ() {
        if (u_2.u(manager, activity)) {
            u_2.w(manager).onActivityCreated(activity, bundle);
            int i = (u_2.r = (u_2.s + 35) % 128) + 109;
            u_2.s = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // Flag s starts false on every restore and is set true again only when a bundle is
            // present and u_2.t holds after the bundle value is stored.
            u_2.s(manager, false);
            if (bundle != null) {
                u_2.r = ((u_2.s = (u_2.r + 93) % 128) + 75) % 128;
                // Bundle.getBoolean returns false for a missing key, so a bundle without key u_2.p
                // stores the same value as no bundle.
                u_2.x(manager, bundle.getBoolean(u_2.p));
                if (u_2.t(manager)) {
                    u_2.s(manager, true);
                }
                int j = u_2.s = (u_2.r + 33) % 128;
                manager.n_2 = true;
                u_2.r = (j + 109) % 128;
            } else {
                // With no saved bundle the stored value is false, and n_2 is left as it was.
                u_2.x(manager, false);
            }
        }
    }
}
