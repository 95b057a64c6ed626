/*
 * Converts the first call argument, cast to the library's RewardInfo type, into its reward name
 * through the campaign field reader.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoFormatter implements Callbacks.ValueConverter {
    @Override
    public final Object convert(List<Object> value, EventCallback paybackRequest) {
        // An empty list throws IndexOutOfBoundsException and a value of another type throws
        // ClassCastException; neither is caught.
        RewardInfo first = (RewardInfo) value.get(0);
        int i = MbridgeTracker.CampaignFieldReader.branchCounter + 109;
        MbridgeTracker.CampaignFieldReader.branchState = i % 128;
        int parity = i % 2;
        String rewardName = MbridgeTracker.CampaignFieldReader.getRewardName(first);
        if (parity == 0) {
            int crash = 57 / 0;
        }
        MbridgeTracker.CampaignFieldReader.branchState = (MbridgeTracker.CampaignFieldReader.branchCounter + 3) % 128;
        return rewardName;
    }
}
