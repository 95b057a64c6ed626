/*
 * Returns what AppLovinHelper.extract yields for the AppLovinAd given as the first argument, after
 * deriving AppLovinHelper.stateB from stateA.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.ironsource.adqualitysdk.sdk.events.AppLovinHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppLovinAdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        // With stateA at 20, next is 35 and stateB becomes 35; the odd value leads to the plain
        // return below.
        int next = AppLovinHelper.stateA + 15;
        AppLovinHelper.stateB = next % 128;
        if (next % 2 == 0) {
            AppLovinHelper.extract(ad);
            throw null;
        }
        return AppLovinHelper.extract(ad);
    }
}
