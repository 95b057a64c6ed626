/*
 * Ignores its arguments and returns the value of bk_2.k, after setting bk_2.l to (bk_2.m + 113)
 * mod 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the value supplied by {@code bk_2.k()}.
 */
public final class ValueProvider implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        int state;
        // Example: with bk_2.m at 1, bk_2.l becomes 114 and the value of bk_2.k is returned.
        state = bk_2.m + 113;
        bk_2.l = state % 128;
        if (state % 2 != 0) {
            bk_2.k();
            throw null;
        }
        return bk_2.k();
    }
}
