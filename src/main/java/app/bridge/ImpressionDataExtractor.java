/*
 * Returns whatever bn_2.i computes for the ImpressionData at index 0, after bn_2.l is recomputed
 * from bn_2.m modulo 128.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Extracts data from an ImpressionData.
 *
 * <p>Delegates to {@link bn_2#i}.</p>
 */
public final class ImpressionDataExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        // With bn_2.m = 1 the value is 6, which is even, so the method goes on to the final
        // return.
        bn_2.l = (bn_2.m + 5) % 128;
        int parity = bn_2.l % 2;
        if (parity != 0) {
            bn_2.i(impressionData);
            throw null;
        }
        return bn_2.i(impressionData);
    }
}
