/*
 * Takes the first argument as a campaign and returns what
 * AdStringTable.CampaignFunctions.getEndScreenUrl yields for it; the bridge argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

final public class MbCampaignExtractor implements FunctionTable.ValueConverter {
    @Override
    public Object convert(List<Object> arguments, Bridge bridge) {
        // An empty argument list throws IndexOutOfBoundsException, and any other type throws
        // ClassCastException.
        CampaignEx campaign = (CampaignEx)arguments.get(0);
        int i = AdStringTable.CampaignFunctions.stateCounter + 103;
        AdStringTable.CampaignFunctions.branchCounter = i % 128;
        if (i % 2 != 0) {
            AdStringTable.CampaignFunctions.getEndScreenUrl(campaign);
            throw null;
        }
        return AdStringTable.CampaignFunctions.getEndScreenUrl(campaign);
    }
}
