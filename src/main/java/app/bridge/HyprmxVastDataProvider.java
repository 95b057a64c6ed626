/*
 * Converter that hands the HyprMX DependencyHolder in the first parameter to bp_2.k and returns
 * the PreloadedVastData it gives.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class HyprmxVastDataProvider implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        DependencyHolder holder = (DependencyHolder) params.get(0);
        // Only bp_2.n is written here; bp_2.m is read but left as is, so m = 50 sets n to 131 %
        // 128 = 3 on every call.
        int counter = bp_2.m + 81;
        bp_2.n = counter % 128;
        int parity = counter % 2;
        PreloadedVastData data = bp_2.k(holder);
        if (parity == 0) {
            int fault = 74 / 0;
        }
        return data;
    }
}
