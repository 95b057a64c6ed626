/*
 * Converter that takes the first argument as a UnifiedNativeAdView through cy_2.ﾇ, which is given
 * the expected class, and returns that view's advertiser view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class UnifiedAdvertiserFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        int i = ba_2.m + 59;
        ba_2.n_2 = i % 128;
        UnifiedNativeAdView view = cy_2.ﾇ(args, 0, UnifiedNativeAdView.class);
        ba_2.n_2 = (ba_2.m + 97) % 128;
        return view.getAdvertiserView();
    }
}
