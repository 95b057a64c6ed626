/*
 * Returns the image view of the UnifiedNativeAdView that cy_2.ﾇ yields from the list at index 0
 * for that class, after setting ba_2.m from ba_2.n_2.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeImageViewResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        // For example, n_2 = 100 gives m = 137 % 128 = 9.
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 37;
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = i % 128;
        return cy_2.ﾇ(list, 0, cls).getImageView();
    }
}
