/*
 * Returns the String that cg.p reads from the TJPlacementData at index 0; cg.n is rewritten from
 * cg.m both before and after the call.
 */
package app.bridge;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacementData;

public final class PlacementKeyResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        TJPlacementData tJPlacementData = (TJPlacementData) list.get(0);
        // For example, m = 100 gives n = 137 % 128 = 9, and the later update makes it 127.
        com.ironsource.adqualitysdk.sdk.i.cg.n = (com.ironsource.adqualitysdk.sdk.i.cg.m + 37) % 128;
        String placementUrl = com.ironsource.adqualitysdk.sdk.i.cg.p(tJPlacementData);
        int i = com.ironsource.adqualitysdk.sdk.i.cg.m + 27;
        com.ironsource.adqualitysdk.sdk.i.cg.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return placementUrl;
    }
}
