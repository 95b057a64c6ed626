/*
 * Converter that returns ca_2.Q's result for the Smaato InterstitialAdBase in the first parameter,
 * stepping the ca_2 counters shared with the other Smaato converters.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialBaseResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        InterstitialAdBase base = (InterstitialAdBase) params.get(0);
        // ca_2.m at 111 gives counter 128, which wraps ca_2.n to 0.
        int counter = ca_2.m + 17;
        ca_2.n = counter % 128;
        if (counter % 2 == 0) {
            ca_2.Q(base);
            throw null;
        }
        return ca_2.Q(base);
    }
}
