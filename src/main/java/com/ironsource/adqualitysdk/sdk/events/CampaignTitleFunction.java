/*
 * Converter that returns the encoded video URL of the campaign object passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignTitleFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        CampaignEx ads = (CampaignEx) args.get(0);
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 61) % 128;
        int i = AdStringTable.CampaignFieldReader.currentIndex % 2;
        // The value is read here but returned only after the shared index is updated below.
        String videoUrlEncode = AdStringTable.CampaignFieldReader.getVideoUrlEncode(ads);
        if (i == 0) {
            int fault = 47 / 0;
        }
        AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 63) % 128;
        return videoUrlEncode;
    }
}
