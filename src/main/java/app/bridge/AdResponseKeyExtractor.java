/*
 * Converter that casts the first parameter to a Smaato AdResponse and returns the String ca_2.k
 * gives for it, stepping ca_2's two static counters around the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseKeyExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> params, ch_2 callback) {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and a wrong type gives
        // ClassCastException, before any counter changes.
        AdResponse resp = (AdResponse) params.get(0);
        ca_2.m = (ca_2.n + 15) % 128;
        String result = ca_2.k(resp);
        int counter = ca_2.m + 41;
        ca_2.n = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }
}
