/*
 * Fetches the first argument as a PublisherAdView through cy_2.ﾇ and returns its getAdSize value,
 * with the counters ba_2.m and ba_2.n_2 updated around the fetch.
 */
package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

/**
 * Reads the ad size of the {@link PublisherAdView} passed as first argument.
 */
public final class PublisherAdSizeReader implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        Object obj;
        // Example: with ba_2.n_2 at 5, ba_2.m becomes 12 and ba_2.n_2 then 103.
        int b = com.ironsource.adqualitysdk.sdk.i.ba_2.n_2;
        int c = b + 7;
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = c % 128;
        // cy_2.ﾇ gets the list, the index and the expected class; its result is still cast to
        // PublisherAdView before use.
        obj = cy_2.ﾇ(items, 0, PublisherAdView.class);
        int c2 = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 91;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = c2 % 128;
        if (c2 % 2 == 0) {
            int i2 = 76 / 0;
        }
        return ((PublisherAdView) obj).getAdSize();
    }
}
