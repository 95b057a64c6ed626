/*
 * Returns the listener currently set on a RewardedVideoAd, which is obtained through cy_2.ﾇ from
 * index 0 of the list together with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class RewardedVideoListenerExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        int i = ba_2.m + 91;
        ba_2.n_2 = i % 128;
        return cy_2.ﾇ(list, 0, RewardedVideoAd.class).getRewardedVideoAdListener();
    }
}
