/*
 * Converter that returns whatever bz.B yields for the VAST Creative in the first parameter.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class VastCreativeResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        Creative creative = (Creative) params.get(0);
        // Shares bz's counters with CreativesExtractor; bz.m at 100 gives bz.n = 141 % 128 = 13.
        int counter = bz.m + 41;
        bz.n = counter % 128;
        if (counter % 2 == 0) {
            bz.B(creative);
            throw null;
        }
        return bz.B(creative);
    }
}
