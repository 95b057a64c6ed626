/*
 * Passes the Yandex RewardedAd and its RewardedAdEventListener, taken from list slots 0 and 1, to
 * cj_2.p, and returns null on the normal path.
 */
package app.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;

import java.util.List;

public final class YandexRewardedAdRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        RewardedAd rewardedAd = (RewardedAd) list.get(0);
        // The ad must come first and the listener second. A list shorter than two throws
        // IndexOutOfBoundsException, and swapped entries throw ClassCastException.
        RewardedAdEventListener rewardedAdEventListener = (RewardedAdEventListener) list.get(1);
        // cj_2.n is set before cj_2.p runs, and cj_2.m only after cj_2.p returns.
        cj_2.n = (cj_2.m + 35) % 128;
        cj_2.p(rewardedAd, rewardedAdEventListener);
        int i = cj_2.n + 25;
        cj_2.m = i % 128;
        if (i % 2 != 0) {
            int fault = 79 / 0;
        }
        return null;
    }
}
