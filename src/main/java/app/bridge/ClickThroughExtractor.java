/*
 * Fetches the ClickThrough of the VideoClicks given as the first argument through bz.H, updating
 * bz's shared counters before and after; the callback is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.ClickThrough;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

/**
 * Converter that returns the ClickThrough of a VideoClicks.
 */
public final class ClickThroughExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        // The sum is stored modulo 128 in bz.m, but its parity is tested on the unreduced value;
        // for bz.n = 13, state is 128, bz.m becomes 0 and the even path is taken.
        int state = bz.n + 115;
        bz.m = state % 128;
        if (state % 2 != 0) {
            bz.H(clicks);
            throw null;
        }
        ClickThrough through = bz.H(clicks);
        bz.n = (bz.m + 25) % 128;
        return through;
    }
}
