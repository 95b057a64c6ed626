/*
 * Turns the ImpressionData in argument 0 into whatever value the static helper bn_2.r builds from
 * it, and returns that value.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataFunction2 implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final ImpressionData impressionData = (ImpressionData) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bn_2.l + 11;
        com.ironsource.adqualitysdk.sdk.i.bn_2.m = next % 128;
        // Both parities call the same helper with the same argument, so the counter update never
        // changes the result.
        if (next % 2 == 0) {
            return com.ironsource.adqualitysdk.sdk.i.bn_2.r(impressionData);
        }
        return com.ironsource.adqualitysdk.sdk.i.bn_2.r(impressionData);
    }
}
