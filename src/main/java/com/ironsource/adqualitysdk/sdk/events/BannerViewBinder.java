/*
 * Adapts a generic argument list to a banner-listener hookup: convert expects an MBBannerView at
 * position 0 and a BannerAdListener at position 1. It passes both to
 * AdStringTable.CampaignFieldReader.attachBannerListener and returns null; a shorter list or wrong
 * item types fail before anything is attached.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

public final class BannerViewBinder implements Callbacks.CampaignFunction {
    @Override
    public final Object convert(List<Object> list, EventCallback callback) {
        MBBannerView view = (MBBannerView) list.get(0);
        BannerAdListener listener = (BannerAdListener) list.get(1);
        int i = AdStringTable.CampaignFieldReader.counter + 39;
        AdStringTable.CampaignFieldReader.index = i % 128;
        int i1 = i % 2;
        AdStringTable.CampaignFieldReader.attachBannerListener(view, listener);
        if (i1 != 0) {
            throw null;
        }
        return null;
    }
}
