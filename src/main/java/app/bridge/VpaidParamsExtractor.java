/*
 * Returns what bz.m yields for the AdParams at index 0 of the argument list, using the same bz
 * class as PubnativeAdExtractor; the callback parameter is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VpaidParamsExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        AdParams adParams = (AdParams) list.get(0);
        int i = bz.n + 109;
        bz.m = i % 128;
        if (i % 2 != 0) {
            bz.m(adParams);
            throw null;
        }
        return bz.m(adParams);
    }
}
