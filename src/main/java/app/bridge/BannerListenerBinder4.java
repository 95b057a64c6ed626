/*
 * Passes the PAGBannerAd at index 0 and the PAGBannerAdInteractionListener at index 1 together to
 * bi_2.j, then returns null because the call produces no value; bi_2.n is set from bi_2.m first.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class BannerListenerBinder4 implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        PAGBannerAd pAGBannerAd = (PAGBannerAd) list.get(0);
        // Both casts run before any static write, so a missing or wrong-typed element throws
        // IndexOutOfBoundsException or ClassCastException first.
        PAGBannerAdInteractionListener pAGBannerAdInteractionListener = (PAGBannerAdInteractionListener) list.get(1);
        int i = com.ironsource.adqualitysdk.sdk.i.bi_2.m + 25;
        com.ironsource.adqualitysdk.sdk.i.bi_2.n = i % 128;
        int i2 = i % 2;
        com.ironsource.adqualitysdk.sdk.i.bi_2.j(pAGBannerAd, pAGBannerAdInteractionListener);
        if (i2 == 0) {
            int i3 = 93 / 0;
        }
        return null;
    }
}
