/*
 * Returns the string bz.n builds from the Pubnative AdParams in the list's first slot.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class PubnativeAdParamsExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        AdParams adParams = (AdParams) list.get(0);
        // The bz counters are shared with PubnativeCreativeParamsExtractor, so calls from either
        // class advance the same state.
        bz.n = (bz.m + 13) % 128;
        String extractAdParams = bz.n(adParams);
        bz.m = (bz.n + 95) % 128;
        return extractAdParams;
    }
}
