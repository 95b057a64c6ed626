/*
 * On ｋ(), reads the state held by the forwarder's owner and schedules a FlagResetTask for it
 * through t_2.ﻐ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class PostTaskRunnable extends it {
    public final ActivityLifecycleForwarder forwarder;

    public PostTaskRunnable(ActivityLifecycleForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void ｋ() {
        // The state is read when ｋ() runs, not at construction, so a null owner fails only at that
        // point.
        t_2.ﻐ(new FlagResetTask(this.forwarder.owner.state));
    }
}
