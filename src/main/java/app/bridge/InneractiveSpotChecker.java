/*
 * Converter that asks bw_2.m about the InneractiveAdSpot in the first parameter and returns its
 * boolean answer, autoboxed to Boolean because convert returns Object.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveSpotChecker implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        InneractiveAdSpot spot = (InneractiveAdSpot) params.get(0);
        // bw_2.m names both a static int field and a static method; both steps write n from the
        // field, so m at 100 gives n = 25 first, then 97.
        int counter = bw_2.m + 53;
        bw_2.n = counter % 128;
        if (counter % 2 == 0) {
            bw_2.m(spot);
            throw null;
        }
        boolean result = bw_2.m(spot);
        int next = bw_2.m + 125;
        bw_2.n = next % 128;
        if (next % 2 == 0) {
            int fault = 15 / 0;
        }
        return result;
    }
}
