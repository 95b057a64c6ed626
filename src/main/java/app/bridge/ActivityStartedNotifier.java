package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

/**
 * Task that notifies the delegate of an Activity being started, when the handler accepts it.
 */
public final class ActivityStartedNotifier extends it {
    public final u_2 manager;
    public final Activity activity;

    public ActivityStartedNotifier(u_2 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void ｋ() {
        // The delegate is told of the start only when u_2.u returns true for this activity;
        // otherwise nothing happens.
        if (u_2.u(manager, activity)) {
            u_2.w(manager).onActivityStarted(activity);
        }
    }

}
