package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns a string from a static lookup; the arguments are not used.
 */
public final class StaticStringExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        // Neither argument is read, so an empty list is accepted; cf_2.n wraps into 0..127 before
        // the lookup.
        cf_2.n = (cf_2.m + 57) % 128;
        String s = cf_2.i();
        int state = cf_2.n + 31;
        cf_2.m = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return s;
    }
}
