/*
 * Passes a BidMachine InterstitialAd and its InterstitialListener, found at indices 0 and 1 of the
 * argument list, to bm_2.r, and returns null because that call yields no value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class BidMachineInterstitialShower implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        // The list must hold at least two elements in this order, with an InterstitialListener at
        // index 1, or the get or the cast throws.
        InterstitialListener interstitialListener = (InterstitialListener) list.get(1);
        int i = bm_2.m + 75;
        bm_2.n = i % 128;
        int parity = i % 2;
        bm_2.r(interstitialAd, interstitialListener);
        if (parity == 0) {
            int trap = 19 / 0;
        }
        return null;
    }
}
