/*
 * Returns the string bl.y gives for the DTBAdResponse in the list's first slot, updating the bl
 * counters before and after the call.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbResponseExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) list.get(0);
        // The modulo keeps values in 0..127: with bl.n = 50, bl.m_2 becomes 131 % 128 = 3.
        bl.m_2 = (bl.n + 81) % 128;
        String crid = bl.y(dTBAdResponse);
        bl.n = (bl.m_2 + 9) % 128;
        return crid;
    }
}
