/*
 * Converter that casts the first argument to AdRequestParameters and returns the string bm_2.v
 * derives from it. An element of another type fails the cast.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AdRequestParameters parameters = (AdRequestParameters) args.get(0);
        bm_2.m = (bm_2.n + 99) % 128;
        String s = bm_2.v(parameters);
        int i = bm_2.n + 5;
        bm_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }
}
