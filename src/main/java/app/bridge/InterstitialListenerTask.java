/*
 * Hands the InterstitialListener at index 0 to bn_2.w and returns null, so the caller gets no
 * value, only the effect of that call.
 */
package app.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InterstitialListenerTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        InterstitialListener adListener = (InterstitialListener) args.get(0);
        bn_2.m = (bn_2.l + 43) % 128;
        // Nothing from bn_2.w is kept, and the ch_2 listener argument plays no part.
        bn_2.w(adListener);
        int i = bn_2.m + 37;
        bn_2.l = i % 128;
        if (i % 2 != 0) {
            int i2 = 4 / 0;
            return null;
        }
        return null;
    }
}
