/*
 * Runs as a task whose ｋ step hands t_2.ﻛ a new DelayedStateUpdater built around this task,
 * through which the stored at_2 owner can be reached.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class DispatchTask2 extends it {
    public final at_2 owner;

    public DispatchTask2(at_2 eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void ｋ() {
        com.ironsource.adqualitysdk.sdk.i.t_2.ﻛ(new DelayedStateUpdater(this));
    }
}
