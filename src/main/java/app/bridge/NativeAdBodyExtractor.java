/*
 * Fetches the element at index 0 of the list as a NativeAdView through cy_2.ﾇ, and returns that
 * view's body view, which is the View registered as the ad's body text.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeAdBodyExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        ba_2.m = (ba_2.n_2 + 117) % 128;
        Object adView = cy_2.ﾇ(list, 0, NativeAdView.class);
        int i = ba_2.n_2 + 63;
        ba_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ((NativeAdView) adView).getBodyView();
    }
}
