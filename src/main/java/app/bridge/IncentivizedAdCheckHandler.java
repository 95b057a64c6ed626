/*
 * Returns, boxed as a Boolean, whether the AppLovinAd given as the first argument has type
 * INCENTIVIZED. Each path also rewrites the static counters bj_2.n and bj_2.m, reducing every
 * value mod 128.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class IncentivizedAdCheckHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        int counter = (bj_2.m + 119) % 128;
        bj_2.n = counter;
        boolean incentivized;
        // A null ad gives false without calling getType, and in that case bj_2.m keeps its earlier
        // value until the update after the branch.
        if (ad != null) {
            counter += 37;
            bj_2.m = counter % 128;
            int parity = counter % 2;
            AppLovinAdType type = ad.getType();
            if (parity != 0) {
                boolean matches = type.equals(AppLovinAdType.INCENTIVIZED);
                int fault = 83 / 0;
                if (!matches) {
                    incentivized = false;
                } else {
                    bj_2.n = (bj_2.m + 59) % 128;
                    incentivized = true;
                }
            } else if (!type.equals(AppLovinAdType.INCENTIVIZED)) {
                incentivized = false;
            } else {
                bj_2.n = (bj_2.m + 59) % 128;
                incentivized = true;
            }
        } else {
            incentivized = false;
        }
        int counter2 = bj_2.m + 125;
        bj_2.n = counter2 % 128;
        if (counter2 % 2 == 0) {
            int fault = 5 / 0;
        }
        // The primitive is autoboxed because convert returns Object.
        return incentivized;
    }
}
