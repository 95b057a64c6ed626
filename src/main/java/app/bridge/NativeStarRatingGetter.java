/*
 * Converter that fetches the first parameter through cy_2.ﾇ as a NativeAdView and returns its star
 * rating view.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeStarRatingGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        ba_2.m = (ba_2.n_2 + 97) % 128;
        Object view = cy_2.ﾇ(params, 0, NativeAdView.class);
        // n_2 is derived from the m just written: n_2 at 30 gives m = 127, then n_2 = 132 % 128 =
        // 4.
        ba_2.n_2 = (ba_2.m + 5) % 128;
        return ((NativeAdView) view).getStarRatingView();
    }
}
