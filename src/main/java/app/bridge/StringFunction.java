/*
 * Passes the String in list slot 0 to bp_2.i and returns the result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class StringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be a String or null, or the cast throws.
        String str = (String) list.get(0);
        // The result is returned only when bp_2.n + 97 is even.
        int i = bp_2.n + 97;
        bp_2.m = i % 128;
        if (i % 2 != 0) {
            bp_2.i(str);
            throw null;
        }
        return bp_2.i(str);
    }
}
