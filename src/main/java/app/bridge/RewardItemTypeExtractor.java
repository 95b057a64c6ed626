/*
 * Converter that fetches argument 0 through cy_2.ﾇ as a RewardItem and returns its type string.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class RewardItemTypeExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = (com.ironsource.adqualitysdk.sdk.i.ba_2.m + 31) % 128;
        Object reward = cy_2.ﾇ(args, 0, RewardItem.class);
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 119;
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Reached when n_2 + 119 is even. n_2 was first derived from m, so the order of the two
        // counter writes matters.
        return ((RewardItem) reward).getType();
    }
}
