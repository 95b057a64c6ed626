/*
 * Takes an AdResponse from the first list slot and returns the List that ca_2.j builds from it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseListFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be an AdResponse, or the cast throws ClassCastException.
        AdResponse adResponse = (AdResponse) list.get(0);
        boolean z = false;
        // ca_2.n becomes (ca_2.m + 5) mod 128, and its parity sets the flag z that is checked
        // after ca_2.j returns.
        int i = (ca_2.m + 5) % 128;
        ca_2.n = i;
        if (i % 2 == 0) {
            z = true;
        }
        List extractList = ca_2.j(adResponse);
        if (z) {
            int i2 = 31 / 0;
        }
        // The second counter update runs only after the list has been built.
        int i3 = (ca_2.m + 107) % 128;
        ca_2.n = i3;
        return extractList;
    }
}
