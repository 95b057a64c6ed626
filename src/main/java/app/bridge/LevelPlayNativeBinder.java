/*
 * Binds the LevelPlayNativeAdListener at argument 1 to the LevelPlayNativeAd at argument 0 through
 * NativeAdHelper.bindListener, and returns null as its value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.NativeAdHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.List;

public final class LevelPlayNativeBinder implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) args.get(0);
        LevelPlayNativeAdListener listener = (LevelPlayNativeAdListener) args.get(1);
        // sRotor comes from sSeed plus 39, then sSeed from the new sRotor plus 9, both mod 128;
        // sSeed 1 gives 40, then 49.
        NativeAdHelper.sRotor = (NativeAdHelper.sSeed + 39) % 128;
        NativeAdHelper.bindListener(nativeAd, listener);
        int i = NativeAdHelper.sRotor + 9;
        NativeAdHelper.sSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }
}
