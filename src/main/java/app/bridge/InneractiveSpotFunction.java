/*
 * Takes an InneractiveAdViewUnitController from list slot 0 and returns the InneractiveAdSpot that
 * bw_2.t resolves for it.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveSpotFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        InneractiveAdViewUnitController inneractiveAdViewUnitController = (InneractiveAdViewUnitController) list.get(0);
        int i = (bw_2.m + 61) % 128;
        bw_2.n = i;
        // The spot is resolved before the second counter check, so bw_2.t runs on every call.
        InneractiveAdSpot resolveSpot = bw_2.t(inneractiveAdViewUnitController);
        // This check reads bw_2.n, not bw_2.m, and the spot is returned only when the sum is even.
        int i2 = bw_2.n + 41;
        bw_2.m = i2 % 128;
        if (i2 % 2 == 0) {
            return resolveSpot;
        }
        throw null;
    }
}
