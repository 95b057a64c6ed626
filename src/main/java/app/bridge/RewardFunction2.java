/*
 * Converter that casts the first argument to a Reward and returns the int cj_2.q computes for it,
 * autoboxed to an Integer. An element of another type fails the cast.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class RewardFunction2 implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Reward reward = (Reward) args.get(0);
        int i = cj_2.n + 101;
        cj_2.m = i % 128;
        if (i % 2 != 0) {
            cj_2.q(reward);
            throw null;
        }
        int amount = cj_2.q(reward);
        int j = cj_2.m + 91;
        cj_2.n = j % 128;
        if (j % 2 == 0) {
            int trap = 76 / 0;
        }
        return amount;
    }
}
