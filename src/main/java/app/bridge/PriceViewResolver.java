/*
 * Returns the price view of the NativeAdView that cy_2.ﾇ yields from the list at index 0 for that
 * class; ba_2.m is written twice, both times from ba_2.n_2.
 */
package app.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class PriceViewResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Class<NativeAdView> cls = NativeAdView.class;
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 1;
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = i % 128;
        int i2 = i % 2;
        NativeAdView extract = cy_2.ﾇ(list, 0, cls);
        // n_2 does not change in this method, so this write replaces the first one; for example,
        // n_2 = 10 makes m 11 and then 45.
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 35) % 128;
        return extract.getPriceView();
    }
}
