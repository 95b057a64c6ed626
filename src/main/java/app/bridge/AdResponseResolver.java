/*
 * Converts the AdResponse at index 0 of the list into the value that ca_2.l returns for it, after
 * writing ca_2.m from ca_2.n.
 */
package app.bridge;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;

public final class AdResponseResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Both the cast and get(0) run before any static field changes, so a short list or wrong
        // type throws first.
        AdResponse adResponse = (AdResponse) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.ca_2.n + 27;
        com.ironsource.adqualitysdk.sdk.i.ca_2.m = i % 128;
        int i2 = i % 2;
        Object resolve = com.ironsource.adqualitysdk.sdk.i.ca_2.l(adResponse);
        if (i2 != 0) {
            int i4 = 62 / 0;
        }
        return resolve;
    }
}
