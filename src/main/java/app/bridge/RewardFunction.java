/*
 * Describes the Reward given as the first argument as a String through MyTargetLoader.describe,
 * writing MyTargetLoader.stateB before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.MyTargetLoader;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.my.target.ads.Reward;

import java.util.List;

public final class RewardFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Reward reward = (Reward) args.get(0);
        // Both writes derive from stateA: with stateA at 0, stateB is 69 before describe and 111
        // after it.
        MyTargetLoader.stateB = (MyTargetLoader.stateA + 69) % 128;
        String result = MyTargetLoader.describe(reward);
        int next = MyTargetLoader.stateA + 111;
        MyTargetLoader.stateB = next % 128;
        if (next % 2 == 0) {
            int i = 15 / 0;
        }
        return result;
    }
}
