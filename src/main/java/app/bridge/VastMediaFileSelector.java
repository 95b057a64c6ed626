/*
 * Maps the Smaato VastScenario in the list's first slot to the VastMediaFileScenario that ca_2.s
 * returns for it.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class VastMediaFileSelector implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        VastScenario vastScenario = (VastScenario) list.get(0);
        ca_2.m = (ca_2.n + 31) % 128;
        VastMediaFileScenario mediaFileScenario = ca_2.s(vastScenario);
        int i = ca_2.n + 35;
        // This overwrites the ca_2.m set before the call: with ca_2.n = 100, ca_2.m is first 3,
        // then 135 % 128 = 7.
        ca_2.m = i % 128;
        if (i % 2 != 0) {
            int fault = 14 / 0;
        }
        return mediaFileScenario;
    }
}
