/*
 * Takes the UnifiedNativeAdView from argument 0 and returns its body view. The postback callback
 * is not consulted.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class NativeBodyViewFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 45) % 128;
        // Argument 0 is fetched through a helper that is given the expected class, and the result
        // is then cast to UnifiedNativeAdView for getBodyView().
        Object adView = com.ironsource.adqualitysdk.sdk.i.cy_2.ﾇ(args, 0, UnifiedNativeAdView.class);
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 43) % 128;
        return ((UnifiedNativeAdView) adView).getBodyView();
    }
}
