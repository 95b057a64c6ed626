/*
 * Converter that returns the TJPlacementListener cg.k gives for the TJPlacement in the first
 * parameter.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.List;

public final class TapjoyPlacementListenerGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        TJPlacement placement = (TJPlacement) params.get(0);
        // Uses the same cg counters as PlacementDataSerializer; cg.n at 30 gives m = 131 % 128 = 3
        // before the call.
        cg.m = (cg.n + 101) % 128;
        TJPlacementListener listener = cg.k(placement);
        cg.m = (cg.n + 85) % 128;
        return listener;
    }
}
