/*
 * Converter that casts argument 0 to InneractiveUnitController and returns whatever bw_2.x yields
 * for it.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveControllerExtractor2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        InneractiveUnitController ad = (InneractiveUnitController) args.get(0);
        int i = bw_2.m + 83;
        bw_2.n = i % 128;
        if (i % 2 == 0) {
            return bw_2.x(ad);
        }
        // Only the odd-sum path sets n a second time, to (m + 65) % 128; the returned object is
        // the same either way.
        Object controller = bw_2.x(ad);
        bw_2.n = (bw_2.m + 65) % 128;
        return controller;
    }
}
