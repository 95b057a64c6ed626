/*
 * Returns the ad HTML of the CampaignEx passed as the first bridge argument, and advances the
 * shared AdStringTable.CampaignFunctions counters before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import app.bridge.ValueConverter;

public final class CampaignHtmlMapper implements ValueConverter {

    @Override
    public Object convert(List<Object> values, ch_2 callback) {
        CampaignEx campaign = (CampaignEx) values.get(0);
        // The inner assignment runs first: flowSeed becomes (flowState + 45) % 128, then flowState
        // becomes (flowSeed + 93) % 128; starting from flowState 0 this gives flowSeed 45 and
        // flowState 10.
        AdStringTable.CampaignFunctions.flowState = ((AdStringTable.CampaignFunctions.flowSeed = (AdStringTable.CampaignFunctions.flowState + 45) % 128) + 93) % 128;
        String adHtml = campaign.getAdHtml();
        // Same chained pattern in the other direction: from flowSeed 45, flowState becomes 56 and
        // then flowSeed becomes 61.
        AdStringTable.CampaignFunctions.flowSeed = ((AdStringTable.CampaignFunctions.flowState = (AdStringTable.CampaignFunctions.flowSeed + 11) % 128) + 5) % 128;
        return adHtml;
    }
}
