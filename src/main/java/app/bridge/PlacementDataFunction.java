/*
 * Takes a TJPlacementData from list slot 0 and returns the String that cg.i produces from it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementDataFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        TJPlacementData placementData = (TJPlacementData) list.get(0);
        // cg.m becomes (cg.n + 105) mod 128, and its parity sets the flag z that is checked after
        // cg.i returns.
        int i = cg.n + 105;
        cg.m = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        String placementHttpResponse = cg.i(placementData);
        if (z) {
            int i2 = 78 / 0;
        }
        // The second update writes cg.n back from cg.m.
        cg.n = (cg.m + 117) % 128;
        return placementHttpResponse;
    }
}
