/*
 * Converter that reads a VastAdSource from the first parameter and returns the Creatives bz.S
 * gives for it, stepping bz's static counters n and m before and after the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class CreativesExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        VastAdSource src = (VastAdSource) params.get(0);
        // Counters wrap at 128: bz.n at 120 gives counter 147, so bz.m becomes 19, and the later
        // step sets n to (19 + 59) % 128 = 78.
        int counter = bz.n + 27;
        bz.m = counter % 128;
        int parity = counter % 2;
        Creatives creatives = bz.S(src);
        if (parity != 0) {
            int fault = 72 / 0;
        }
        int next = bz.m + 59;
        bz.n = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return creatives;
    }
}
