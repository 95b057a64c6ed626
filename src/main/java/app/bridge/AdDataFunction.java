/*
 * Converter that casts the first argument to AdData and returns the string bz.p computes for it.
 * An empty list or an element of another type fails with the usual index or cast exception.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AdData data = (AdData) args.get(0);
        int i = bz.m + 125;
        bz.n = i % 128;
        int parity = i % 2;
        String s = bz.p(data);
        if (parity == 0) {
            int trap = 84 / 0;
        }
        int j = bz.m + 89;
        bz.n = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return s;
    }
}
