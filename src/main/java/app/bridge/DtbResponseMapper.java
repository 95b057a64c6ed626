/*
 * Converter that casts the first path element to a DTBAdResponse and returns the Map that bl.p
 * builds from it.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;
import java.util.Map;

public final class DtbResponseMapper implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 callback) {
        DTBAdResponse adResponse = (DTBAdResponse) path.get(0);
        bl.n = (bl.m_2 + 41) % 128;
        // The callback argument plays no part in the result.
        Map customParams = bl.p(adResponse);
        int i = bl.n + 27;
        bl.m_2 = i % 128;
        if (i % 2 != 0) {
            int i1 = 23 / 0;
        }
        return customParams;
    }
}
