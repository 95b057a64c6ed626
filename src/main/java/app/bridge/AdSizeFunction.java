/*
 * Fetches the AdView in list slot 0 through cy_2.ﾇ, which receives the list, the index and the
 * expected class, and returns that view's getAdSize() result.
 */
package app.bridge;

import com.google.android.gms.ads.AdView;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cy_2;

import java.util.List;

public final class AdSizeFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // Shared ba_2 counters are updated modulo 128 around the lookup.
        int i = (ba_2.m + 65) % 128;
        ba_2.n_2 = i;
        Object argument = cy_2.ﾇ(list, 0, AdView.class);
        int i2 = ba_2.m + 27;
        ba_2.n_2 = i2 % 128;
        // The ad size is returned only when ba_2.m + 27 is odd.
        if (i2 % 2 != 0) {
            return ((AdView) argument).getAdSize();
        }
        throw null;
    }
}
