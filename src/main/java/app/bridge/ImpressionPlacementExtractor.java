/*
 * Converter that casts argument 0 to ImpressionData and returns the PlacementType from bn_2.s,
 * whichever way the counter sum falls.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionPlacementExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        int i = bn_2.m + 43;
        bn_2.l = i % 128;
        if (i % 2 != 0) {
            return bn_2.s(impressionData);
        }
        // On an even first sum, m is also advanced from l; both returns below give the same value.
        PlacementType result = bn_2.s(impressionData);
        int i1 = bn_2.l + 3;
        bn_2.m = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        return result;
    }
}
