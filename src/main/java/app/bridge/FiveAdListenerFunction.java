/*
 * Takes a FiveAdInterface from list slot 0 and returns the FiveAdListener that br_2.l gives for
 * it.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdListenerFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Element 0 must be a FiveAdInterface, or the cast throws.
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        int i = (br_2.m + 119) % 128;
        br_2.n = i;
        FiveAdListener listener = br_2.l(fiveAdInterface);
        // The br_2 counters are updated modulo 128; the listener is returned only when br_2.m + 9
        // is odd.
        int i2 = br_2.m + 9;
        br_2.n = i2 % 128;
        if (i2 % 2 != 0) {
            return listener;
        }
        throw null;
    }
}
