/*
 * Converter that casts the first argument to ImpressionDataListener and hands it to bt_2.s. It
 * returns null instead of a value, so callers get nothing back.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        int i = bt_2.n + 105;
        bt_2.m = i % 128;
        int parity = i % 2;
        bt_2.s(listener);
        if (parity != 0) {
            int trap = 91 / 0;
        }
        return null;
    }
}
