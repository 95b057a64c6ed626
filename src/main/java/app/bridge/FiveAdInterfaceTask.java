/*
 * Passes the FiveAdInterface at index 0 to br_2.j and returns its result; the listener argument is
 * not used.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdInterfaceTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        int i = br_2.m + 41;
        br_2.n = i % 128;
        if (i % 2 != 0) {
            // br_2.j receives only the interface; any further list elements are ignored.
            return br_2.j(adInterface);
        }
        br_2.j(adInterface);
        throw null;
    }
}
