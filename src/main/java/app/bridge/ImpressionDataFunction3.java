/*
 * Turns a ImpressionData from list slot 0 into a String through bn_2.q and returns it.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataFunction3 implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be an ImpressionData, or the cast throws.
        ImpressionData impressionData = (ImpressionData) list.get(0);
        // The bn_2 counters l and m are updated modulo 128 around the call.
        int i = (bn_2.l + 21) % 128;
        bn_2.m = i;
        String describe = bn_2.q(impressionData);
        int i2 = (bn_2.m + 17) % 128;
        bn_2.l = i2;
        return describe;
    }
}
