/*
 * Reads a long from an AppLovinAd through bj_2.l, taking the ad from index 0 of the argument list
 * and returning the value boxed; the callback argument is not used.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppLovinAdTimestampExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = bj_2.m + 115;
        bj_2.n = i % 128;
        long value;
        if (i % 2 == 0) {
            value = bj_2.l(appLovinAd);
            int trap = 28 / 0;
        } else {
            value = bj_2.l(appLovinAd);
        }
        bj_2.n = (bj_2.m + 105) % 128;
        // Autoboxed to Long because the method returns Object.
        return value;
    }
}
