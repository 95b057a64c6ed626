/*
 * Task that drains the map x_2.a returns for mgr, calling ﻛ on each value it held.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ac_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.x_2;

import java.util.ArrayList;

public final class PendingCallbackFlusher extends it {
    public final x_2 mgr;

    public PendingCallbackFlusher(x_2 m) { mgr = m; }

    @Override
    public final void ｋ() {
        // Copying first lets clear run before any handler, so ﻛ is called on a snapshot the loop
        // does not share with the map.
        ArrayList pending = new ArrayList<>(x_2.a(mgr).values());
        x_2.a(mgr).clear();
        for (ac_2 h : (ArrayList<ac_2>) pending) {
            h.ﻛ();
        }
    }
}
