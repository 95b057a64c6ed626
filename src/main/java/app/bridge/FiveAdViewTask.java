/*
 * Reads a FiveAdInterface and a FiveAdViewEventListener from positions 0 and 1, calls br_2.u with
 * both for its effect, and yields null rather than a value.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FiveAdViewTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        FiveAdViewEventListener viewListener = (FiveAdViewEventListener) args.get(1);
        int i = br_2.m + 31;
        br_2.n = i % 128;
        int i2 = i % 2;
        // The ch_2 parameter named listener is separate from the view listener taken from the
        // list; only the list's listener reaches br_2.u.
        br_2.u(adInterface, viewListener);
        if (i2 == 0) {
            int i3 = 29 / 0;
        }
        int i4 = br_2.m + 123;
        br_2.n = i4 % 128;
        if (i4 % 2 != 0) {
            return null;
        }
        throw null;
    }
}
