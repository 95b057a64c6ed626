/*
 * Converter that returns the banner URL of the campaign object passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class BannerUrlFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // args must hold this campaign type at index 0, or get or the cast throws.
        CampaignEx ads = (CampaignEx) args.get(0);
        int i = AdStringTable.CampaignFieldReader.previousIndex + 77;
        AdStringTable.CampaignFieldReader.currentIndex = i % 128;
        int next = AdStringTable.CampaignFieldReader.currentIndex + 55;
        AdStringTable.CampaignFieldReader.previousIndex = next % 128;
        if (i % 2 != 0) {
            if (next % 2 != 0) {
                ads.getBannerUrl();
                throw null;
            }
            String bannerUrl = ads.getBannerUrl();
            AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 23) % 128;
            return bannerUrl;
        }
        ads.getBannerUrl();
        throw null;
    }
}
