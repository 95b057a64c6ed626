/*
 * Converter that returns the ad type of the campaign object passed first, as an int boxed to
 * Integer.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignPositionFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // The cast requires this campaign type at index 0.
        CampaignEx ads = (CampaignEx) args.get(0);
        AdStringTable.Chars.currentIndex = (AdStringTable.Chars.previousCursor + 11) % 128;
        int adType = AdStringTable.Chars.getAdType(ads);
        AdStringTable.Chars.previousCursor = (AdStringTable.Chars.currentIndex + 31) % 128;
        return adType;
    }
}
