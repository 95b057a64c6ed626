/*
 * Returns the String that bl.t derives from the DTBAdResponse at index 0 of the argument list,
 * ignoring the callback; the assignments around the call only update bl's static counters.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbResponseExtractor2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        bl.m_2 = (bl.n + 107) % 128;
        String result = bl.t(response);
        bl.n = (bl.m_2 + 43) % 128;
        return result;
    }
}
