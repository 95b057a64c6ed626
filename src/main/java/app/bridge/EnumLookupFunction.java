/*
 * Converter that resolves the constant name in the first argument to an enum value through bq.j
 * and returns it. The argument must be a String, or the cast fails.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class EnumLookupFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        String constantName = (String) args.get(0);
        int i = bq.m + 17;
        bq.n = i % 128;
        if (i % 2 == 0) {
            bq.j(constantName);
            throw null;
        }
        Enum value = bq.j(constantName);
        int j = bq.n + 59;
        bq.m = j % 128;
        if (j % 2 != 0) {
            int trap = 87 / 0;
        }
        return value;
    }
}
