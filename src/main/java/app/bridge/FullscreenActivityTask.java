/*
 * Returns the value bw_2.s gives for the InneractiveFullscreenAdActivity at index 0 as the
 * converted result; the listener is ignored.
 */
package app.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FullscreenActivityTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        InneractiveFullscreenAdActivity info = (InneractiveFullscreenAdActivity) args.get(0);
        int i = bw_2.n + 105;
        bw_2.m = i % 128;
        if (i % 2 != 0) {
            bw_2.s(info);
            throw null;
        }
        // Any exception thrown by bw_2.s propagates to the caller of convert unchanged.
        return bw_2.s(info);
    }
}
