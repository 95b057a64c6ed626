/*
 * Converter that asks cy_2.ﾇ for path element 0 as a PublisherAdView and returns that view's ad
 * unit id.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdUnitIdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        Class<PublisherAdView> cls = PublisherAdView.class;
        int i = ba_2.m + 69;
        ba_2.n_2 = i % 128;
        return cy_2.ﾇ(path, 0, cls).getAdUnitId();
    }
}
