/*
 * Casts argument 0 to InterstitialAdBase and returns the name string that the static helper ca_2.n
 * produces for it. The callback is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialNameFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final InterstitialAdBase interstitialAd = (InterstitialAdBase) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.ca_2.m + 115;
        com.ironsource.adqualitysdk.sdk.i.ca_2.n = next % 128;
        int parity = next % 2;
        // The name is computed after the parity is taken from the updated counter. The counter
        // then gets its own update before the name is returned.
        String name = com.ironsource.adqualitysdk.sdk.i.ca_2.n(interstitialAd);
        if (parity == 0) {
            int trap = 31 / 0;
        }
        com.ironsource.adqualitysdk.sdk.i.ca_2.m = (com.ironsource.adqualitysdk.sdk.i.ca_2.n + 59) % 128;
        return name;
    }
}
