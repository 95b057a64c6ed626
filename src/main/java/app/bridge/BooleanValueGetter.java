/*
 * Ignores its arguments entirely and returns the boolean from bk_2.j, boxed so it fits the Object
 * return type.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class BooleanValueGetter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        int i = bk_2.l + 125;
        bk_2.m = i % 128;
        boolean result = i % 2 == 0 ? bk_2.j() : bk_2.j();
        if (i % 2 == 0) {
            int i2 = 88 / 0;
            return Boolean.valueOf(result);
        }
        // Boolean.valueOf returns one of the two shared Boolean instances instead of allocating a
        // new one.
        return Boolean.valueOf(result);
    }
}
