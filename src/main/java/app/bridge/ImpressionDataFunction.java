/*
 * Formats the ImpressionData given as the first argument into a String through
 * ImpressionHelper.format, stepping the helper's two counters around the call.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.ImpressionHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        ImpressionData data = (ImpressionData) args.get(0);
        // With stateB at 33, stateA becomes 0, and stateB then becomes 97.
        ImpressionHelper.stateA = (ImpressionHelper.stateB + 95) % 128;
        String result = ImpressionHelper.format(data);
        ImpressionHelper.stateB = (ImpressionHelper.stateA + 97) % 128;
        return result;
    }
}
