/*
 * Converter that casts argument 0 to DTBAdSize and returns the result of bl.A for it, after
 * setting bl.n to (m_2 + 99) % 128.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbAdSizeExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        DTBAdSize dtbAdSize = (DTBAdSize) args.get(0);
        int i = bl.m_2 + 99;
        bl.n = i % 128;
        if (i % 2 == 0) {
            bl.A(dtbAdSize);
            throw null;
        }
        // An odd counter sum ends here.
        return bl.A(dtbAdSize);
    }
}
