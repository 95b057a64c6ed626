/*
 * Takes the AdParams at index 0, passes it to bz.i and returns the resulting List as the converted
 * value; the listener argument is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        // If the first element is not an AdParams, this cast throws ClassCastException before bz.i
        // is reached.
        AdParams params = (AdParams) args.get(0);
        int i = bz.m + 107;
        bz.n = i % 128;
        int i2 = i % 2;
        List extracted = bz.i(params);
        if (i2 == 0) {
            int i3 = 63 / 0;
            return extracted;
        }
        return extracted;
    }
}
