/*
 * Returns the VastCompanionScenario that ca_2.H gives for the VastScenario passed as the first
 * list element. Before that call, ca_2.n is updated from ca_2.m, and the context is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioConverter implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        VastScenario scenario = (VastScenario) args.get(0);
        int step = ca_2.m + 73;
        ca_2.n = step % 128;
        int parity = step % 2;
        VastCompanionScenario companion = ca_2.H(scenario);
        if (parity == 0) {
            int trap = 57 / 0;
        }
        return companion;
    }
}
