/*
 * Converts a call's argument list into a string: the first argument is cast to AdParams and handed
 * to bz.q, whose result is returned; the callback is not used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

/**
 * Converter that returns a string read from an AdParams.
 */
public final class AdParamsStringExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // A first element that is not an AdParams throws ClassCastException, and an empty list
        // throws IndexOutOfBoundsException.
        AdParams params = (AdParams) args.get(0);
        // Counter steps wrap modulo 128, so bz.m of 120 gives bz.n = 141 % 128 = 13.
        bz.n = (bz.m + 21) % 128;
        String s = bz.q(params);
        int state = bz.n + 83;
        bz.m = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return s;
    }
}
