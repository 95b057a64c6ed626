/*
 * Returns the AdInfo that AdClassRegistry.getRewardedInfo gives for the RewardedAd at argument 0.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdClassRegistry;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.List;

public final class RewardedAdInfoGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        RewardedAd rewardedAd = (RewardedAd) args.get(0);
        // sSeed takes sRotor plus 55, then sRotor takes sSeed plus 121, each mod 128; sRotor 0
        // gives 55, then 176 % 128 = 48.
        int i = AdClassRegistry.sRotor + 55;
        AdClassRegistry.sSeed = i % 128;
        if (i % 2 == 0) {
            AdClassRegistry.getRewardedInfo(rewardedAd);
            throw null;
        }
        AdInfo info = AdClassRegistry.getRewardedInfo(rewardedAd);
        AdClassRegistry.sRotor = (AdClassRegistry.sSeed + 121) % 128;
        return info;
    }
}
