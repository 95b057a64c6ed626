/*
 * Converter that casts the first argument to ApsAd and returns the string bl.m produces for it. An
 * element of another type fails the cast.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ApsAdNameFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        ApsAd ad = (ApsAd) args.get(0);
        bl.m_2 = (bl.n + 3) % 128;
        String s = bl.m(ad);
        int i = bl.m_2 + 117;
        bl.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }
}
