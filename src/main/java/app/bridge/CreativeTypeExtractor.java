/*
 * Returns the CreativeType of the FiveAdInterface passed first in the argument list, obtained from
 * br_2.m, while stepping br_2's two static counters before and after the lookup; the callback is
 * unused.
 */
package app.bridge;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the CreativeType of a FiveAdInterface.
 */
public final class CreativeTypeExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        // Parity is checked before the modulo; for example, br_2.m of 5 gives state 128, sets
        // br_2.n to 0, and takes the normal path.
        int state = br_2.m + 123;
        br_2.n = state % 128;
        if (state % 2 == 0) {
            br_2.m(fai);
            throw null;
        }
        CreativeType type = br_2.m(fai);
        int next = br_2.n + 33;
        br_2.m = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return type;
    }
}
