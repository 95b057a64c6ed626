/*
 * Converts a Vungle AdPayload.AdUnit, taken from index 0 of the argument list, into the String
 * that ci_2.m returns for it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.ci_2;
import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitStringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // Only the first element is read and extra elements are ignored; a wrong type fails here
        // with ClassCastException.
        AdPayload.AdUnit object = (AdPayload.AdUnit) list.get(0);
        ci_2.l = (ci_2.m + 7) % 128;
        String adUnitString = ci_2.m(object);
        int i = ci_2.l + 97;
        ci_2.m = i % 128;
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        return adUnitString;
    }
}
