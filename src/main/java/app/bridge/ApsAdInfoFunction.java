/*
 * Casts the first argument to ApsAd and returns the string that the static helper bl.x builds from
 * it. The postback callback is unused.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ApsAdInfoFunction implements ValueConverter {
    
    @Override
    public final Object convert(List<Object> args, ch_2 onPostback) {
        final ApsAd apsAd = (ApsAd) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 21) % 128;
        // The counter writes around this call do not change the returned string.
        String info = com.ironsource.adqualitysdk.sdk.i.bl.x(apsAd);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 93) % 128;
        return info;
    }
}
