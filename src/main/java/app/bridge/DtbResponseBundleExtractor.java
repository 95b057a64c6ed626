/*
 * Extracts the Bundle of the DTBAdResponse at index 0 of the arguments via bl.j, stepping bl's
 * static counters n and m_2 on each call; the callback argument plays no part.
 */
package app.bridge;

import android.os.Bundle;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the bundle of a DTBAdResponse.
 */
public final class DtbResponseBundleExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        bl.n = (bl.m_2 + 43) % 128;
        Bundle bundle = bl.j(response);
        // Both steps derive from bl.m_2, which this method never writes; with bl.m_2 at 13, state
        // is 128 and bl.n becomes 0.
        int state = bl.m_2 + 115;
        bl.n = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return bundle;
    }
}
