/*
 * Returns the reward amount of the PAGRewardItem passed first, boxed as an Integer, while stepping
 * bi_2's counters m and n several times; the callback is unused.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.ironsource.adqualitysdk.sdk.events.bi_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the reward amount of a PAGRewardItem.
 */
public final class RewardAmountExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        PAGRewardItem item = (PAGRewardItem) args.get(0);
        bi_2.m = (bi_2.n + 125) % 128;
        bi_2.n = (bi_2.m + 73) % 128;
        int x = item.getRewardAmount();
        int y = bi_2.n;
        int check = y + 21;
        bi_2.m = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        // y still holds bi_2.n rather than check, so 99 is added to that value: with bi_2.n at 29,
        // check is 50 and y becomes 128, leaving bi_2.m at 0.
        y += 99;
        bi_2.m = y % 128;
        if (y % 2 != 0) {
            int fault = 32 / 0;
        }
        return x;
    }
}
