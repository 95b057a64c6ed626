/*
 * Returns the string bz.z produces for the VPAID CreativeParams in the list's first slot, using
 * the same bz helper as PubnativeAdParamsExtractor.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class PubnativeCreativeParamsExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        CreativeParams creativeParams = (CreativeParams) list.get(0);
        bz.n = (bz.m + 101) % 128;
        String extractCreativeParams = bz.z(creativeParams);
        // Worked step: with bz.n = 30, i is 125 and bz.m becomes 125, since it is already below
        // 128.
        int i = bz.n + 95;
        bz.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return extractCreativeParams;
    }
}
