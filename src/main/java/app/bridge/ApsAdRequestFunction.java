/*
 * Turns an ApsAd from list slot 0 into an ApsAdRequest through bl.s and returns that request.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdRequest;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ApsAdRequestFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be an ApsAd, or the cast throws.
        ApsAd apsAd = (ApsAd) list.get(0);
        // The bl counters are updated modulo 128 before and after the conversion.
        int i = (bl.n + 105) % 128;
        bl.m_2 = i;
        ApsAdRequest apsAdRequest = bl.s(apsAd);
        int i2 = (bl.m_2 + 5) % 128;
        bl.n = i2;
        return apsAdRequest;
    }
}
