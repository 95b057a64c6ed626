/*
 * Converts an AdObject taken from the first list slot into a String by calling cf_2.s, and returns
 * that string.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.List;

public final class AdObjectStringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Requires a non-empty list whose element 0 is an AdObject; otherwise the get or the cast
        // throws.
        AdObject adObject = (AdObject) list.get(0);
        // The cf_2 counters are rewritten before and after the call, each kept within 0..127 by
        // the modulo.
        int i = (cf_2.n + 29) % 128;
        cf_2.m = i;
        String convertObject = cf_2.s(adObject);
        int i2 = (cf_2.m + 101) % 128;
        cf_2.n = i2;
        return convertObject;
    }
}
