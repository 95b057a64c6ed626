/*
 * Converter that takes an InterstitialAd from argument 0 and a listener from argument 1, and
 * passes both to bo_2.s. It returns null, so callers get only that call's effect.
 */
package app.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FacebookInterstitialBinder implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        InterstitialAdListener bridge = (InterstitialAdListener) args.get(1);
        int i = bo_2.m_2 + 69;
        bo_2.n = i % 128;
        int i1 = i % 2;
        bo_2.s(interstitialAd, bridge);
        if (i1 == 0) {
            throw null;
        }
        // On an odd sum, m_2 is rewritten from n, so n must already hold the value just stored
        // above.
        bo_2.m_2 = (bo_2.n + 105) % 128;
        return null;
    }
}
