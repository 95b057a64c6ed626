/*
 * Returns StringHelper.transform of the String at argument 0. Both branches make the same call, so
 * the counter update is all that sets this apart from a plain delegation.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.StringHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StringTransformer implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        String input = (String) args.get(0);
        // sSeed becomes sRotor plus 23, mod 128; sRotor 110 wraps to 133 % 128 = 5.
        int i = StringHelper.sRotor + 23;
        StringHelper.sSeed = i % 128;
        if (i % 2 == 0) {
            return StringHelper.transform(input);
        }
        return StringHelper.transform(input);
    }
}
