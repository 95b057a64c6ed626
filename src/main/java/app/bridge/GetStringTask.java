/*
 * Takes no input from its arguments and returns the String produced by bl.o.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class GetStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        int i = bl.n + 111;
        bl.m_2 = i % 128;
        if (i % 2 != 0) {
            bl.o();
            throw null;
        }
        // The result is returned as an Object, so a null from bl.o passes through unchanged.
        String key = bl.o();
        int i2 = bl.n + 41;
        bl.m_2 = i2 % 128;
        if (i2 % 2 == 0) {
            return key;
        }
        throw null;
    }
}
