/*
 * Returns the boolean that bj_2.i gives for the AppLovinAd in the list's first slot, boxed as the
 * converted value.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppLovinAdValidator implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Only element 0 is read. An empty list throws IndexOutOfBoundsException and a first
        // element that is not an AppLovinAd throws ClassCastException, before any counter changes.
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bj_2.m + 53;
        com.ironsource.adqualitysdk.sdk.i.bj_2.n = i % 128;
        if (i % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.bj_2.i(appLovinAd);
            throw null;
        }
        boolean isValidAd = com.ironsource.adqualitysdk.sdk.i.bj_2.i(appLovinAd);
        int next = com.ironsource.adqualitysdk.sdk.i.bj_2.m + 83;
        com.ironsource.adqualitysdk.sdk.i.bj_2.n = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance rather than a new object.
        return Boolean.valueOf(isValidAd);
    }
}
