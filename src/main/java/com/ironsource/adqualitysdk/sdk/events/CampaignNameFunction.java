/*
 * Converter that returns the native video tracking string of the campaign object passed as the
 * first argument, read through AdStringTable.Chars.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignNameFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // args must hold this campaign type at index 0.
        CampaignEx ads = (CampaignEx) args.get(0);
        AdStringTable.Chars.currentIndex = (AdStringTable.Chars.previousCursor + 19) % 128;
        String nativeVideoTrackingString = AdStringTable.Chars.getNativeVideoTrackingString(ads);
        int i = AdStringTable.Chars.previousCursor + 11;
        AdStringTable.Chars.currentIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return nativeVideoTrackingString;
    }
}
