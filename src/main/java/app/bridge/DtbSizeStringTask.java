/*
 * Turns the DTBAdSize at index 0 into a String through bl.B and returns it; no other argument and
 * not the listener is read.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbSizeStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        DTBAdSize dtbSize = (DTBAdSize) args.get(0);
        bl.n = (bl.m_2 + 19) % 128;
        // The value bl.B returns is handed back as the converted result without further checks,
        // null included.
        String slotUuid = bl.B(dtbSize);
        int i = bl.m_2 + 91;
        bl.n = i % 128;
        if (i % 2 == 0) {
            int i2 = 49 / 0;
            return slotUuid;
        }
        return slotUuid;
    }
}
