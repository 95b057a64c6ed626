/*
 * Takes the Smaato VAST VideoClicks model given as the first argument and returns what ca_2.T
 * yields for it, updating ca_2.m first.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // Index 0 must hold a VideoClicks or null, or the cast throws ClassCastException.
        VideoClicks clicks = (VideoClicks) args.get(0);
        int counter = ca_2.n + 29;
        ca_2.m = counter % 128;
        if (counter % 2 != 0) {
            ca_2.T(clicks);
            throw null;
        }
        return ca_2.T(clicks);
    }
}
