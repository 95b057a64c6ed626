/*
 * Task that, when run, reaches through its ConditionalDispatchTask to that task's bc_2 ad unit,
 * takes the af_2 held in the ad unit's c field and calls ﻛ on it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.bc_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class RefreshTask extends it {
    public final ConditionalDispatchTask owner;

    public RefreshTask(ConditionalDispatchTask dispatchTask) {
        this.owner = dispatchTask;
    }

    @Override
    public final void ｋ() {
        // adUnit is read from the owner on each run, not captured when the task is built.
        bc_2 adUnit = this.owner.adUnit;
        int counter = bc_2.f;
        bc_2.g = (counter + 49) % 128;
        af_2 sender = adUnit.c;
        int i = counter + 111;
        bc_2.g = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        sender.ﻛ();
    }
}
