/*
 * Returns the string bq.k derives from the InMobi Ad in the list's first slot; eventCallback is
 * not used.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InMobiAdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Ad ad = (Ad) list.get(0);
        int i = bq.m + 105;
        bq.n = i % 128;
        if (i % 2 == 0) {
            bq.k(ad);
            throw null;
        }
        String extractAd = bq.k(ad);
        // bq.m is recomputed from the just-updated bq.n, so the two counters chain: starting from
        // bq.m = 43, bq.n becomes 20 and then bq.m becomes 135 % 128 = 7.
        bq.m = (bq.n + 115) % 128;
        return extractAd;
    }
}
