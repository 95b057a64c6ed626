/*
 * Value converter that casts the first list element to a CampaignEx and returns its icon URL from
 * getIconUrl. The CampaignFieldReader index updates around the call do not affect the returned
 * string.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ValueConverter;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.List;

public final class IconUrlFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> list, ch_2 bridge) {
        // An empty list throws IndexOutOfBoundsException, and an element of another type throws
        // ClassCastException.
        Campaign campaign = (CampaignEx) list.get(0);
        AdStringTable.CampaignFieldReader.previousIndex = (AdStringTable.CampaignFieldReader.currentIndex + 93) % 128;
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 11) % 128;
        String iconUrl = campaign.getIconUrl();
        AdStringTable.CampaignFieldReader.currentIndex = (AdStringTable.CampaignFieldReader.previousIndex + 31) % 128;
        return iconUrl;
    }
}
