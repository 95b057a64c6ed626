/*
 * Converter that casts the first path element to a VastMediaFileScenario and returns the
 * VideoClicks that ca_2.K takes from it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) path.get(0);
        int i = ca_2.m + 21;
        ca_2.n = i % 128;
        boolean z = i % 2 == 0;
        // The lookup happens before the parity check, so ca_2.K has already run by the time that
        // branch is reached.
        VideoClicks clicks = ca_2.K(scenario);
        if (z) {
            int i2 = 40 / 0;
        }
        ca_2.n = (ca_2.m + 43) % 128;
        return clicks;
    }
}
