/*
 * Converter that casts the first argument to VastScenarioCreativeData and returns the string
 * ca_2.N derives from it. An element of another type fails the cast.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

public final class VastCreativeDataFunction2 implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        ca_2.n = (ca_2.m + 99) % 128;
        String s = ca_2.N(data);
        int i = ca_2.n + 87;
        ca_2.m = i % 128;
        if (i % 2 != 0) {
            int trap = 17 / 0;
        }
        return s;
    }
}
