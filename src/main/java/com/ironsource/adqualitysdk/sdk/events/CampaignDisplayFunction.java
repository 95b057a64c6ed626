/*
 * Campaign function that takes the campaign at index 0 of the argument list and returns whatever
 * AdStringTable.CampaignFieldReader.readCampaign yields for it; the callback is unused.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignDisplayFunction implements FunctionRegistry.CampaignFunction {
    @Override
    public final Object call(List<Object> args, EventCallback callback) {
        // A missing or non-CampaignEx first argument throws before the campaign is read.
        CampaignEx campaign = (CampaignEx) args.get(0);
        int i = AdStringTable.CampaignFieldReader.currentIndex + 25;
        AdStringTable.CampaignFieldReader.previousIndex = i % 128;
        if (i % 2 != 0) {
            AdStringTable.CampaignFieldReader.readCampaign(campaign);
            throw null;
        }

        return AdStringTable.CampaignFieldReader.readCampaign(campaign);
    }
}
