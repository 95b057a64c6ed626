/*
 * Reads a String from the FiveAdConfig at index 0 through br_2.o and returns it, with br_2.n
 * rewritten before the read and br_2.m after it.
 */
package app.bridge;

import com.five_corp.ad.FiveAdConfig;
import com.ironsource.adqualitysdk.sdk.events.br_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ConfigKeyResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        FiveAdConfig fiveAdConfig = (FiveAdConfig) list.get(0);
        int i2 = br_2.m + 119;
        br_2.n = i2 % 128;
        int i3 = i2 % 2;
        String appId = br_2.o(fiveAdConfig);
        if (i3 == 0) {
            int i4 = 98 / 0;
        }
        // Uses the n just written above, so moving the first update below this line would change
        // m; for example, n = 30 gives m = 137 % 128 = 9.
        int i5 = br_2.n + 107;
        br_2.m = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 35 / 0;
        }
        return appId;
    }
}
