/*
 * Converts a bridge argument list whose first element is a CampaignEx into the value of
 * AdStringTable.CampaignFunctions.getBannerHtml for that campaign, advancing that class's shared
 * flowSeed/flowState counters on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class CampaignDetailsMapper implements ValueConverter {

    @Override
    public Object convert(List<Object> values, ch_2 callback) {
        // Only the first element is used; an empty list throws IndexOutOfBoundsException and a
        // first element of another type throws ClassCastException.
        CampaignEx campaign = (CampaignEx) values.get(0);
        // Control-flow counters; an even step always faults.
        int step = AdStringTable.CampaignFunctions.flowSeed + 51;
        // Worked example: flowSeed 10 gives step 61 and flowState 61, and the odd step takes the
        // return path below.
        AdStringTable.CampaignFunctions.flowState = step % 128;
        if (step % 2 == 0) {
            AdStringTable.CampaignFunctions.getBannerHtml(campaign);
            throw null;
        }
        return AdStringTable.CampaignFunctions.getBannerHtml(campaign);
    }
}
