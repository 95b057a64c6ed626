/*
 * Ignores its arguments and returns the int from bi_2.i, boxed as an Integer.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bi_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class IntValueGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        bi_2.m = (bi_2.n + 87) % 128;
        // Integer.valueOf may return a cached instance for small values, so results should be
        // compared with equals, not by identity.
        int value = bi_2.i();
        int i = bi_2.n + 67;
        bi_2.m = i % 128;
        if (i % 2 == 0) {
            return Integer.valueOf(value);
        }
        throw null;
    }
}
