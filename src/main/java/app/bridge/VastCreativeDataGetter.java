/*
 * Reads the String that SmaatoHandle.readScenario builds from the VastScenarioCreativeData at
 * argument 0.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.SmaatoHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeDataGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        // sRotor becomes sSeed plus 1, mod 128, so 127 wraps to 0; the parity is taken before the
        // scenario is read.
        int i = SmaatoHandle.sSeed + 1;
        SmaatoHandle.sRotor = i % 128;
        int parity = i % 2;
        String scenario = SmaatoHandle.readScenario(data);
        if (parity != 0) {
            int ignored = 50 / 0;
        }
        return scenario;
    }
}
