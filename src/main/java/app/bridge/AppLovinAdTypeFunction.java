/*
 * Converter that casts the first argument to AppLovinAd and returns its ad type from getType as an
 * AppLovinAdType object. An element of another type fails the cast.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AppLovinAdTypeFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        bj_2.m = ((bj_2.n = (bj_2.m + 37) % 128) + 21) % 128;
        AppLovinAdType type = ad.getType();
        bj_2.m = ((bj_2.n = (bj_2.m + 83) % 128) + 61) % 128;
        return type;
    }
}
