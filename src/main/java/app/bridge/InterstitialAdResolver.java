/*
 * Converter that returns whatever cj_2.i gives for the Yandex InterstitialAd in the first
 * parameter, after stepping cj_2.n from cj_2.m.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.List;

public final class InterstitialAdResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        InterstitialAd ad = (InterstitialAd) params.get(0);
        // cj_2.m at 125 gives counter 128, which wraps cj_2.n to 0.
        int counter = cj_2.m + 3;
        cj_2.n = counter % 128;
        if (counter % 2 == 0) {
            cj_2.i(ad);
            throw null;
        }
        return cj_2.i(ad);
    }
}
