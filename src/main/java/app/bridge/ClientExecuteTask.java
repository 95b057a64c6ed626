/*
 * Task that, when run through ｋ, calls ﻛ on the c field of the r4_2 it was built with.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.r4_2;

public final class ClientExecuteTask extends it {
    public final r4_2 owner;

    public ClientExecuteTask(r4_2 remoteConfig) {
        this.owner = remoteConfig;
    }

    @Override
    public final void ｋ() {
        owner.c.ﻛ();
    }
}
