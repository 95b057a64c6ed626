/*
 * Returns the MediaView of a UnifiedNativeAdView, which is taken from index 0 of the arguments
 * through cy_2.ﾇ.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeMediaViewFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        ba_2.m = (ba_2.n_2 + 37) % 128;
        // cy_2.ﾇ is typed as returning Object here, so the cast below is needed before
        // getMediaView can be called; an object that doesn't match fails at that cast.
        Object argumentAs = cy_2.ﾇ(list, 0, UnifiedNativeAdView.class);
        int i = ba_2.m + 111;
        ba_2.n_2 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return ((UnifiedNativeAdView) argumentAs).getMediaView();
    }
}
