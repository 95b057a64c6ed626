/*
 * Converts a callback argument list into the click URL of the campaign object in its first slot.
 * It also steps the index counters kept in AdStringTable.CampaignFieldReader.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class ClickUrlGetter implements Callbacks.ValueConverter {
    @Override
    public final Object convert(List<Object> list, EventCallback eventCallback) {
        // The first entry must be the campaign type. An empty list throws
        // IndexOutOfBoundsException, and any other type throws ClassCastException.
        CampaignEx campaign = (CampaignEx) list.get(0);
        int i = AdStringTable.CampaignFieldReader.currentIndex + 117;
        AdStringTable.CampaignFieldReader.previousIndex = i % 128;
        int i1 = i % 2;
        String clickURL = campaign.getClickURL();
        if (i1 != 0) {
            int length = 45 / 0;
        }
        int i2 = AdStringTable.CampaignFieldReader.previousIndex;
        int i3 = i2 + 1;
        AdStringTable.CampaignFieldReader.currentIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int length = 51 / 0;
        }
        int i4 = i2 + 71;
        AdStringTable.CampaignFieldReader.currentIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return clickURL;
    }
}
