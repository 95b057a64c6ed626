/*
 * Turns a one-element argument list into the image URL of the campaign object it holds.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.events.CampaignSupport.CampaignFunctions;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class InputSessionHolder implements ValueConverter {
    @Override // app.bridge.ValueConverter
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Only element 0 is read, so an empty list or a non-campaign element ends in an exception
        // from get or the cast.
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Steps the shared counters before and after the read.
        CampaignFunctions.currentIndex = ((CampaignFunctions.previousIndex = (CampaignFunctions.currentIndex + 75) % 128) + 55) % 128;
        String imageUrl = campaignEx.getImageUrl();
        CampaignFunctions.currentIndex = ((CampaignFunctions.previousIndex = (CampaignFunctions.currentIndex + 53) % 128) + 37) % 128;
        return imageUrl;
    }
}
