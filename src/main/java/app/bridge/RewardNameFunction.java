package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class RewardNameFunction implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        PAGRewardItem pagReward = (PAGRewardItem) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bi_2.n + 119;
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = next % 128;
        if (next % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 35) % 128;
            pagReward.getRewardName();
            com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 91) % 128;
            throw null;
        }
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 35) % 128;
        String rewardName = pagReward.getRewardName();
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 91) % 128;
        return rewardName;
    }
}
