/*
 * Returns the list that bq.w builds from the AdResponse at index 0, unchanged; bq.n is recomputed
 * from bq.m modulo 128 before and after the call.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Extracts a list from an InMobi AdResponse.
 *
 * <p>Delegates to {@link bq#w}.</p>
 */
public final class AdResponseListReader implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        // Anything other than an AdResponse at index 0 fails this cast with ClassCastException.
        AdResponse adResponse = (AdResponse) args.get(0);
        bq.n = (bq.m + 9) % 128;
        List<?> result = bq.w(adResponse);
        bq.n = (bq.m + 71) % 128;
        if (bq.n % 2 == 0) {
            throw null;
        }
        return result;
    }
}
