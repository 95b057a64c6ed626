/*
 * Returns the String that bp_2.p derives from the OfferCacheEntity at index 0, after setting
 * bp_2.m from bp_2.n.
 */
package app.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class OfferKeyResolver implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        OfferCacheEntity offerCacheEntity = (OfferCacheEntity) list.get(0);
        // For example, n = 80 gives m = 133 % 128 = 5.
        int i = bp_2.n + 53;
        bp_2.m = i % 128;
        int i2 = i % 2;
        String offerKey = bp_2.p(offerCacheEntity);
        if (i2 != 0) {
            int i3 = 19 / 0;
        }
        return offerKey;
    }
}
