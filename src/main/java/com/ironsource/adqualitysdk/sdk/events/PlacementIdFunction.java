/*
 * Converter that returns the placement id of the campaign object passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class PlacementIdFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // The cast requires this campaign type at index 0.
        CampaignEx ads = (CampaignEx) args.get(0);
        AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 67) % 128;
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 77) % 128;
        int i = AdStringTable.CampaignFieldReader.currentIndex % 2;
        // The id is read before the parity check and returned after the last index update.
        String placementId = ads.getPlacementId();
        if (i == 0) {
            int fault = 96 / 0;
        }
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 75) % 128;
        return placementId;
    }
}
