/*
 * Converter that takes an SABannerAd and an SAInterface from the first two parameters and hands
 * both to ce_2.k; it returns null, so callers get only the side effect.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ce_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerInterfaceBinder implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        SABannerAd banner = (SABannerAd) params.get(0);
        SAInterface iface = (SAInterface) params.get(1);
        // With ce_2.l at 10 the counter is 67, so ce_2.m becomes 67 % 128 = 67; the later step
        // then sets l to (67 + 119) % 128 = 58.
        int counter = ce_2.l + 57;
        ce_2.m = counter % 128;
        int parity = counter % 2;
        ce_2.k(banner, iface);
        if (parity == 0) {
            int fault = 18 / 0;
        }
        int next = ce_2.m + 119;
        ce_2.l = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }
}
