/*
 * Converter that casts argument 0 to Reward and returns the type string that cj_2.v yields for it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class YandexRewardExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> argList, ch_2 callback) {
        Reward reward = (Reward) argList.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.cj_2.n + 47;
        com.ironsource.adqualitysdk.sdk.i.cj_2.m = i % 128;
        int i1 = i % 2;
        // The type is fetched before the parity branch. n is then set to (m + 109) % 128, where m
        // was just derived from n's old value.
        String rewardType = com.ironsource.adqualitysdk.sdk.i.cj_2.v(reward);
        if (i1 != 0) {
            int i2 = 47 / 0;
        }
        com.ironsource.adqualitysdk.sdk.i.cj_2.n = (com.ironsource.adqualitysdk.sdk.i.cj_2.m + 109) % 128;
        return rewardType;
    }
}
