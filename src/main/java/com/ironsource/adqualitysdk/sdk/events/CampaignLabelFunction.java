/*
 * Converter that returns the click URL of the campaign object passed first, read through
 * AdStringTable.Chars.getClickURL.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignLabelFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // A first argument of another type makes this cast throw.
        CampaignEx ads = (CampaignEx) args.get(0);
        int i = AdStringTable.Chars.previousCursor + 7;
        AdStringTable.Chars.currentIndex = i % 128;
        if (i % 2 == 0) {
            AdStringTable.Chars.getClickURL(ads);
            throw null;
        }
        String clickURL = AdStringTable.Chars.getClickURL(ads);
        AdStringTable.Chars.currentIndex = (AdStringTable.Chars.previousCursor + 49) % 128;
        return clickURL;
    }
}
