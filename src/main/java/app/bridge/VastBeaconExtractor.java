/*
 * Reads a VastBeacon from the VideoClicks at index 0 via ca_2.r and returns it, stepping ca_2's
 * counters first; the callback is ignored.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/**
 * Converter that returns a VastBeacon read from a VideoClicks.
 */
public final class VastBeaconExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        int state = ca_2.n + 1;
        ca_2.m = state % 128;
        // Parity is taken before ca_2.r runs but tested only after it, so the lookup happens on
        // both branches; ca_2.n of 127 gives state 128, sets ca_2.m to 0, and gives parity 0.
        int parity = state % 2;
        VastBeacon beacon = ca_2.r(clicks);
        if (parity != 0) {
            int fault = 58 / 0;
        }
        return beacon;
    }
}
