/*
 * Reads the String that InMobiHandle.readContext builds from the ContextData at argument 0.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.ContextData;
import com.ironsource.adqualitysdk.sdk.events.InMobiHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ContextDataReader implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        ContextData contextData = (ContextData) args.get(0);
        // sRotor is set from sSeed, then sSeed from the new sRotor; sSeed 1 gives sRotor 106, then
        // sSeed (106 + 63) % 128 = 41.
        InMobiHandle.sRotor = (InMobiHandle.sSeed + 105) % 128;
        String context = InMobiHandle.readContext(contextData);
        int i = InMobiHandle.sRotor + 63;
        InMobiHandle.sSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return context;
    }
}
