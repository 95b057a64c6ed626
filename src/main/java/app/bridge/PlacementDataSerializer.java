/*
 * Converter that returns the String cg.l gives for the Tapjoy TJPlacementData in the first
 * parameter.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementDataSerializer implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        TJPlacementData data = (TJPlacementData) params.get(0);
        // Both writes to cg.m read cg.n, so the second overwrites the first; n at 60 leaves m =
        // 137 % 128 = 9.
        cg.m = (cg.n + 49) % 128;
        String result = cg.l(data);
        cg.m = (cg.n + 77) % 128;
        return result;
    }
}
