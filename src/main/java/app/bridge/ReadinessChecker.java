/*
 * Returns bn_2.n() boxed as a Boolean without reading the list, with bn_2.l updated from m before
 * the call and m from l after it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ReadinessChecker implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        bn_2.l = (bn_2.m + 113) % 128;
        boolean isReady = bn_2.n();
        // Reads the l written before the call, so the two updates depend on their order.
        int i = bn_2.l + 101;
        bn_2.m = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return Boolean.valueOf(isReady);
    }
}
