/*
 * Converter that asks cy_2.ﾇ for path element 0 as a NativeAdView and returns that view's image
 * view.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class NativeAdImageViewExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        Class<NativeAdView> cls = NativeAdView.class;
        int i = ba_2.n_2 + 71;
        ba_2.m = i % 128;
        int i1 = i % 2;
        return cy_2.ﾇ(path, 0, cls).getImageView();
    }
}
