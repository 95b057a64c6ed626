/*
 * Converter that casts argument 0 to InterstitialAdBase and returns the result of ca_2.L for it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class SmaatoInterstitialExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        InterstitialAdBase ad = (InterstitialAdBase) args.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.ca_2.n + 81;
        com.ironsource.adqualitysdk.sdk.i.ca_2.m = i % 128;
        if (i % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.ca_2.L(ad);
            throw null;
        }
        // An even sum of n + 81 reaches this return, leaving m at that sum modulo 128.
        return com.ironsource.adqualitysdk.sdk.i.ca_2.L(ad);
    }
}
