package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

/**
 * Task that notifies the delegate of an Activity being stopped.
 */
public final class ActivityStoppedNotifier extends it {
    public final ActivityFinishTask holder;

    public ActivityStoppedNotifier(ActivityFinishTask holder) {
        this.holder = holder;
    }

    @Override
    public final void ｋ() {
        // Unlike the start notifier, this runs no u_2.u check first, so the delegate is always
        // told.
        u_2.w(holder.helper).onActivityStopped(holder.activity);
    }
}
