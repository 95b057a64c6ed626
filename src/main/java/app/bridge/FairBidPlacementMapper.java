/*
 * Converter that maps the Constants.AdType in the first parameter to the PlacementType bn_2.u
 * returns, stepping bn_2's static counters l and m around the lookup.
 */
package app.bridge;

import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FairBidPlacementMapper implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        Constants.AdType type = (Constants.AdType) params.get(0);
        // bn_2.m at 10 gives counter 135, so bn_2.l becomes 7; the later step sets bn_2.m to (7 +
        // 33) % 128 = 40.
        int counter = bn_2.m + 125;
        bn_2.l = counter % 128;
        int parity = counter % 2;
        PlacementType placementType = bn_2.u(type);
        if (parity != 0) {
            int fault = 84 / 0;
        }
        int next = bn_2.l + 33;
        bn_2.m = next % 128;
        if (next % 2 == 0) {
            int fault = 64 / 0;
        }
        return placementType;
    }
}
