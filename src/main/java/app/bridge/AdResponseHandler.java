/*
 * Takes the DTBAdResponse given as the first argument and returns what bl.i yields for it, after
 * writing a new value to the static counter bl.m_2.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdResponseHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // Index 0 must hold a DTBAdResponse or null, or the cast throws.
        DTBAdResponse adResponse = ((DTBAdResponse) args.get(0));
        int counter = bl.n + 117;
        bl.m_2 = counter % 128;
        if (counter % 2 != 0) {
            bl.i(adResponse);
            throw null;
        }
        return bl.i(adResponse);
    }
}
