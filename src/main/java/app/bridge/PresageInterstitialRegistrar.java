/*
 * Passes the PresageInterstitial and its PresageInterstitialCallback, taken from list slots 0 and
 * 1, to cb_2.m, and returns null on the normal path.
 */
package app.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import com.ironsource.adqualitysdk.sdk.events.cb_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class PresageInterstitialRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        PresageInterstitial presageInterstitial = (PresageInterstitial) list.get(0);
        // The list must hold at least two elements in this order. A shorter list throws
        // IndexOutOfBoundsException, and swapped or wrong types throw ClassCastException.
        PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) list.get(1);
        int i = cb_2.l + 35;
        cb_2.m = i % 128;
        int parity = i % 2;
        cb_2.m(presageInterstitial, presageInterstitialCallback);
        if (parity == 0) {
            throw null;
        }
        return null;
    }
}
