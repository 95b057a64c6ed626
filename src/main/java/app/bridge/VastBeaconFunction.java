/*
 * Passes a VastBeacon from list slot 0 to ca_2.S and returns the result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class VastBeaconFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be a VastBeacon, or the cast throws.
        VastBeacon vastBeacon = (VastBeacon) list.get(0);
        // The result is returned only when ca_2.m + 23 is odd.
        int i = ca_2.m + 23;
        ca_2.n = i % 128;
        if (i % 2 == 0) {
            ca_2.S(vastBeacon);
            throw null;
        }
        return ca_2.S(vastBeacon);
    }
}
