/*
 * Builds VastScenarioCreativeData for the VastMediaFileScenario in the first argument through
 * SmaatoHandle.createCreativeData and returns it, stepping SmaatoHandle.stateA before the call and
 * stateB after it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.SmaatoHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeDataFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0);
        // With stateB at 10, stateA becomes 65, and stateB then becomes 116; a failed cast on the
        // line above leaves both counters untouched.
        SmaatoHandle.stateA = (SmaatoHandle.stateB + 55) % 128;
        VastScenarioCreativeData result = SmaatoHandle.createCreativeData(scenario);
        SmaatoHandle.stateB = (SmaatoHandle.stateA + 51) % 128;
        return result;
    }
}
