/*
 * Converter that casts argument 0 to AppLovinNativeAdImpl and returns its main image Uri, stepping
 * the m and n counters of bj_2 modulo 128.
 */
package app.bridge;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppLovinMainImageExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // An argument of another type raises ClassCastException, and an empty list raises
        // IndexOutOfBoundsException.
        AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) args.get(0);
        // Worked example: with m at 10, i is 45 and odd, so n becomes 45. m becomes 144 % 128 =
        // 16, and then (45 + 111) % 128 = 28 once the Uri is read and returned.
        int i = com.ironsource.adqualitysdk.sdk.i.bj_2.m + 35;
        int i1 = i % 128;
        com.ironsource.adqualitysdk.sdk.i.bj_2.n = i1;
        if (i % 2 != 0) {
            i1 += 99;
            com.ironsource.adqualitysdk.sdk.i.bj_2.m = i1 % 128;
            Uri result = nativeAd.getMainImageUri();
            com.ironsource.adqualitysdk.sdk.i.bj_2.m = (com.ironsource.adqualitysdk.sdk.i.bj_2.n + 111) % 128;
            return result;
        }
        i1 += 99;
        com.ironsource.adqualitysdk.sdk.i.bj_2.m = i1 % 128;
        nativeAd.getMainImageUri();
        com.ironsource.adqualitysdk.sdk.i.bj_2.m = (com.ironsource.adqualitysdk.sdk.i.bj_2.n + 111) % 128;
        throw null;
    }
}
