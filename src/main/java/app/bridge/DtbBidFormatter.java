/*
 * Converter that takes an Amazon DTBAdResponse and DTBAdSize from the first two parameters and
 * returns the String bl.C builds from them.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbBidFormatter implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        DTBAdResponse response = (DTBAdResponse) params.get(0);
        DTBAdSize size = (DTBAdSize) params.get(1);
        // Both writes derive bl.m_2 from bl.n, which this method never changes; n at 100 gives m_2
        // = 11 here and 35 after the call.
        bl.m_2 = (bl.n + 39) % 128;
        String result = bl.C(response, size);
        int counter = bl.n + 63;
        bl.m_2 = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }
}
