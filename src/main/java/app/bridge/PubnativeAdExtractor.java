/*
 * Returns the String that bz.t derives from the Ad at index 0 of the argument list; the callback
 * goes unused. Index 0 must hold this library's Ad type, or the cast throws.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeAdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Ad ad = (Ad) list.get(0);
        int i = bz.m + 11;
        bz.n = i % 128;
        int parity = i % 2;
        String result = bz.t(ad);
        if (parity == 0) {
            int trap = 80 / 0;
        }
        return result;
    }
}
