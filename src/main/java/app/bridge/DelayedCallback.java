package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.jc_2;
import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

/**
 * Callback that passes a field of the held task on to the SDK when invoked.
 */
public final class DelayedCallback implements jc_2.e_2 {

    public q4_2 adSession;

    @Override
    public final void ﻐ() {
        s_2.x(adSession.g);
    }

}
