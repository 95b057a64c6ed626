/*
 * Returns the VastScenarioResourceData that ca_2.z derives from the VastCompanionScenario at index
 * 0, writing ca_2.m before the call and ca_2.n after it, so each field is computed from the other.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

/**
 * Extracts resource data from a VastCompanionScenario.
 *
 * <p>Delegates to {@link ca_2#z}.</p>
 */
public final class CompanionScenarioMapper implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 tracker) {
        VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        ca_2.m = (ca_2.n + 117) % 128;
        VastScenarioResourceData result = ca_2.z(scenario);
        // For example, n = 0 gives m = 117, and then n = (117 + 111) % 128 = 100.
        ca_2.n = (ca_2.m + 111) % 128;
        return result;
    }
}
