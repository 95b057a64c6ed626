/*
 * Converter that takes an Ad from argument 0 and a String key from argument 1 and returns what
 * bz.o yields for that pair.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeAdExtractor2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        Ad ad = (Ad) args.get(0);
        String key = (String) args.get(1);
        bz.m = (bz.n + 119) % 128;
        String adPlacement = bz.o(ad, key);
        // m is set from n both before and after the call, ending at (n + 3) % 128.
        bz.m = (bz.n + 3) % 128;
        return adPlacement;
    }
}
