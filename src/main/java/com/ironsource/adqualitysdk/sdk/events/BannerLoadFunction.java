/*
 * Campaign function that takes a banner view and a banner listener from the argument list and
 * passes them to AdStringTable.Chars.setBannerAdListener. It returns null and does not use the
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class BannerLoadFunction implements FunctionRegistry.CampaignFunction {
    @Override
    public final Object call(List<Object> args, EventCallback callback) {
        // args must hold the banner view at index 0 and the listener at index 1; a shorter list or
        // another type throws before the listener is set.
        MTGBannerView bannerView = (MTGBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        int i = AdStringTable.Chars.previousCursor + 55;
        AdStringTable.Chars.currentIndex = i % 128;
        int parity = i % 2;
        AdStringTable.Chars.setBannerAdListener(bannerView, listener);
        if (parity == 0) {
            int unused = 86 / 0;
        }
        int j = AdStringTable.Chars.previousCursor + 89;
        AdStringTable.Chars.currentIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }

        return null;
    }
}
