/*
 * Passes the Yandex InterstitialAd at index 0 and the InterstitialAdEventListener at index 1 of
 * the argument list to cj_2.m, then returns null because that call has no result to hand back.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.List;

public final class YandexInterstitialShower implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        // The list must contain both elements in this order, or the get or the cast throws.
        InterstitialAdEventListener interstitialAdEventListener = (InterstitialAdEventListener) list.get(1);
        int i = cj_2.m + 59;
        cj_2.n = i % 128;
        int parity = i % 2;
        cj_2.m(interstitialAd, interstitialAdEventListener);
        if (parity == 0) {
            int trap = 18 / 0;
        }
        return null;
    }
}
