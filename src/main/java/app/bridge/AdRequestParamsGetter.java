/*
 * Turns a BidMachine AdRequestParameters argument into the String that
 * BidMachineHandle.extractParams builds, and steps BidMachineHandle's counters before and after
 * the extraction.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.BidMachineHandle;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsGetter implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 collector) {
        AdRequestParameters request = (AdRequestParameters) args.get(0);
        // sRotor is derived from sSeed twice, first plus 105 and then plus 25, each mod 128; sSeed
        // 31 gives 8 and then 56.
        int i = BidMachineHandle.sSeed + 105;
        BidMachineHandle.sRotor = i % 128;
        if (i % 2 != 0) {
            BidMachineHandle.extractParams(request);
            throw null;
        }
        String params = BidMachineHandle.extractParams(request);
        int next = BidMachineHandle.sSeed + 25;
        BidMachineHandle.sRotor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return params;
    }
}
