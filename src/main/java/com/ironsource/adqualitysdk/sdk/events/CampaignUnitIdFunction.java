/*
 * Converter that returns the campaign unit id of the campaign object passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignUnitIdFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // args must hold this campaign type at index 0, or the cast throws.
        CampaignEx ads = (CampaignEx) args.get(0);
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 1) % 128;
        AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 79) % 128;
        // The id is read after the shared indexes are advanced and returned after one more update.
        String campaignUnitId = ads.getCampaignUnitId();
        int i = AdStringTable.CampaignFieldReader.previousIndex + 103;
        AdStringTable.CampaignFieldReader.currentIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 119) % 128;
        return campaignUnitId;
    }
}
