/*
 * Returns, boxed as a Boolean, the result of cc_2.l for the Vungle Placement given as the first
 * argument, and updates the static counter cc_2.m.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cc_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.warren.model.Placement;

import java.util.List;

public final class PlacementValidatorHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Placement placement = (Placement) args.get(0);
        int counter = cc_2.l + 105;
        cc_2.m = counter % 128;
        int parity = counter % 2;
        // The check runs before the parity of the counter is tested, so cc_2.l executes on every
        // call that gets past the cast.
        boolean valid = cc_2.l(placement);
        if (parity == 0) {
            int fault = 5 / 0;
        }
        return valid;
    }
}
