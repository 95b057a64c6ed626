/*
 * Converts an argument list holding an Ad and a name into the AdData that HyBidHandle.getAdData
 * returns for them, and advances HyBidHandle's static counters.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.HyBidHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdDataGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        // Arguments are positional: index 0 must be the Ad and index 1 a String, or the casts
        // throw.
        Ad ad = (Ad) args.get(0);
        String name = (String) args.get(1);
        // sSeed is derived from sRotor plus 71, mod 128; sRotor 60 gives 131 % 128 = 3.
        int i = HyBidHandle.sRotor + 71;
        HyBidHandle.sSeed = i % 128;
        int parity = i % 2;
        AdData data = HyBidHandle.getAdData(ad, name);
        if (parity == 0) {
            int ignored = 25 / 0;
        }
        return data;
    }
}
