/*
 * Resolves a value from the BannerView at index 0 through ca_2.u, after writing ca_2.n from
 * ca_2.m.
 */
package app.bridge;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.banner.widget.BannerView;

public final class BannerViewResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        BannerView bannerView = (BannerView) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.ca_2.m + 13;
        // The modulo keeps n within 0 to 127 when m is non-negative; for example, m = 120 gives
        // 133 % 128 = 5.
        com.ironsource.adqualitysdk.sdk.i.ca_2.n = i % 128;
        if (i % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.ca_2.u(bannerView);
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.ca_2.u(bannerView);
    }
}
