/*
 * Casts argument 0 to a PAGRewardItem and returns its reward name, updating a pair of static
 * counters along the way.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class RewardNameFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        PAGRewardItem pagReward = (PAGRewardItem) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bi_2.n + 119;
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = next % 128;
        // The two branches run identical steps and return getRewardName(), so the parity of the
        // counter only decides which copy executes. The returned name is the same either way.
        if (next % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 35) % 128;
            String rewardName = pagReward.getRewardName();
            com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 91) % 128;
            return rewardName;
        }
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 35) % 128;
        String rewardName = pagReward.getRewardName();
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 91) % 128;
        return rewardName;
    }
}
