/*
 * Returns Placement.getReferenceId for the Placement in the first list element; the context is
 * unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.ci_2;
import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementReferenceIdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 context) {
        Placement placement = (Placement) args.get(0);
        // Sets ci_2.l to ci_2.m + 97, then ci_2.m to that value + 115, each mod 128; from m = 0
        // this gives l = 97 and m = 84.
        ci_2.m = ((ci_2.l = (ci_2.m + 97) % 128) + 115) % 128;
        String referenceId = placement.getReferenceId();
        int step = ci_2.m + 63;
        int next = step % 128;
        ci_2.l = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 89;
        ci_2.m = next % 128;
        return referenceId;
    }
}
