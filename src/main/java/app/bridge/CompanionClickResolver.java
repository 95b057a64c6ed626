/*
 * Looks up the CompanionClickThrough of the Companion at index 0 through bz.I and returns it, with
 * bz's m and n counters rewritten around the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;

public final class CompanionClickResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Companion companion = (Companion) list.get(0);
        // For example, n = 90 gives (90 + 43) % 128 = 5 for m.
        bz.m = (bz.n + 43) % 128;
        CompanionClickThrough clickThrough = bz.I(companion);
        // Derived from the m written before the lookup, so the two updates must keep this order.
        int i3 = bz.m + 43;
        bz.n = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return clickThrough;
    }
}
