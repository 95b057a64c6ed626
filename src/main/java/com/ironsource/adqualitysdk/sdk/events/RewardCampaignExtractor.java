/*
 * Casts the first argument to the reward video activity and returns the CampaignEx that
 * AdStringTable.Chars.getCampaignEx reads from it. It steps that class's branch counter first, and
 * the bridge is unused.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

final public class RewardCampaignExtractor implements FunctionTable.ValueConverter {
    @Override
    public Object convert(List<Object> arguments, Bridge bridge) {
        // An argument of another type throws ClassCastException here.
        MTGRewardVideoActivity rewardVideoActivity = (MTGRewardVideoActivity)arguments.get(0);
        int i = AdStringTable.Chars.stateCounter + 59;
        AdStringTable.Chars.branchCounter = i % 128;
        int i1 = i % 2;
        CampaignEx campaign = AdStringTable.Chars.getCampaignEx(rewardVideoActivity);
        if (i1 == 0) {
            int i2 = 0 / 0;
        }
        return campaign;
    }
}
