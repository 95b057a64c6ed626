/*
 * Looks up the InneractiveUnitController of the InneractiveAdSpot passed first, through bw_2.i,
 * and returns it; the callback is ignored.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the InneractiveUnitController of an InneractiveAdSpot.
 */
public final class InneractiveControllerExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        // Both steps read bw_2.m and write bw_2.n modulo 128, so bw_2.m of 125 gives 4 here and 10
        // after the lookup.
        bw_2.n = (bw_2.m + 7) % 128;
        InneractiveUnitController controller = bw_2.i(spot);
        bw_2.n = (bw_2.m + 13) % 128;
        return controller;
    }
}
