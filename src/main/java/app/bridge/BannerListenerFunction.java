/*
 * Takes a BannerExpressView from list slot 0 and a PAGBannerAdWrapperListener from slot 1, passes
 * both to bi_2.l, and returns null.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.adqualitysdk.sdk.events.bi_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class BannerListenerFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        BannerExpressView bannerExpressView = (BannerExpressView) list.get(0);
        // The list needs at least two elements, and each must have the type it is cast to.
        PAGBannerAdWrapperListener cleverBannerBannerAdListener = (PAGBannerAdWrapperListener) list.get(1);
        int i = (bi_2.m + 25) % 128;
        bi_2.n = i;
        bi_2.l(bannerExpressView, cleverBannerBannerAdListener);
        // The bi_2 counters are updated modulo 128; null is returned only when bi_2.m + 105 is
        // odd.
        int i2 = bi_2.m + 105;
        bi_2.n = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
