/*
 * Casts argument 0 to a TJPlacement and returns the name string that the static helper cg.r builds
 * for it. The callback is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacement;

import java.util.List;

public final class TapjoyPlacementFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final TJPlacement placement = (TJPlacement) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.cg.n + 99;
        com.ironsource.adqualitysdk.sdk.i.cg.m = next % 128;
        int parity = next % 2;
        // The name is computed before the parity check, so the helper runs on every call.
        String name = com.ironsource.adqualitysdk.sdk.i.cg.r(placement);
        if (parity != 0) {
            int trap = 62 / 0;
        }
        return name;
    }
}
