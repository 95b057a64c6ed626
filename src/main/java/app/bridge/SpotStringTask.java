/*
 * Gets a String for the InneractiveAdSpot at index 0 from bw_2.j and returns it as the converted
 * value.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class SpotStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
        bw_2.n = (bw_2.m + 33) % 128;
        // The ad spot is the sole input; extra list elements and the listener are ignored, and a
        // null from bw_2.j is returned as is.
        String spotId = bw_2.j(adSpot);
        int i = bw_2.m + 45;
        bw_2.n = i % 128;
        if (i % 2 != 0) {
            return spotId;
        }
        throw null;
    }
}
