/*
 * Returns the string bt_2.k gives for the ironSource mediation Placement in the list's first slot.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

public final class IronSourcePlacementNameFetcher implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // This Placement is the mediation model class, not the same-named FairBid class that
        // FairBidAdTypeFetcher casts to.
        Placement placement = (Placement) list.get(0);
        int i = bt_2.n + 39;
        bt_2.m = i % 128;
        int parity = i % 2;
        String placementName = bt_2.k(placement);
        if (parity != 0) {
            int fault = 46 / 0;
        }
        return placementName;
    }
}
