/*
 * Reads nothing from its arguments and returns whatever bs_2.i() supplies, so the list may be
 * empty.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bs_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ObjectSupplierFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        int i = bs_2.m + 11;
        bs_2.n = i % 128;
        if (i % 2 == 0) {
            Object value = bs_2.i();
            int i2 = 87 / 0;
            return value;
        }
        return bs_2.i();
    }
}
