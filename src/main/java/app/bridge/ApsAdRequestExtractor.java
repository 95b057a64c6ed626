/*
 * Returns the ApsAdRequest that bl.k gives for the ApsAd at index 0, recomputing bl.m_2 from bl.n
 * modulo 128 before and after the lookup.
 */
package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdRequest;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Extracts the ad request from an ApsAd.
 *
 * <p>Delegates to {@link bl#k}.</p>
 */
public final class ApsAdRequestExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        ApsAd apsAd = (ApsAd) args.get(0);
        // The sum wraps at 128, so with bl.n = 21 the result is 128 % 128 = 0, which is even.
        bl.m_2 = (bl.n + 107) % 128;
        int parity = bl.m_2 % 2;
        if (parity != 0) {
            bl.k(apsAd);
            throw null;
        }
        ApsAdRequest result = bl.k(apsAd);
        bl.m_2 = (bl.n + 31) % 128;
        if (bl.m_2 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
