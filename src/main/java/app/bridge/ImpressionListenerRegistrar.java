/*
 * Hands the ImpressionDataListener given as the first argument to bt_2.o and returns null,
 * advancing bt_2.n and bt_2.m around the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerRegistrar implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // A null element passes the cast and reaches bt_2.o unchanged.
        ImpressionDataListener l = (ImpressionDataListener) args.get(0);
        bt_2.n = (bt_2.m + 1) % 128;
        bt_2.o(l);
        bt_2.m = (bt_2.n + 33) % 128;
        return null;
    }
}
