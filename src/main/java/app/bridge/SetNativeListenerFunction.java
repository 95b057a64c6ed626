package app.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ironsource.adqualitysdk.sdk.events.bj_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class SetNativeListenerFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) list.get(0);
        AppLovinNativeAdEventListener appLovinNativeAdEventListener = (AppLovinNativeAdEventListener) list.get(1);
        bj_2.m = (bj_2.n + 103) % 128;
        appLovinNativeAdImpl.setEventListener(appLovinNativeAdEventListener);
        bj_2.n = (bj_2.m + 43) % 128;
        return null;
    }
}
