/*
 * Takes the first argument as a TJPlacement and returns the TJPlacementVideoListener that cg.j
 * reads from it, setting cg.n from cg.m before the read and cg.m from cg.n after it.
 */
package app.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the video listener of a {@link TJPlacement}.
 */
public final class TapjoyVideoListenerProvider implements ValueConverter {
    @Override
    public final Object convert(final List<Object> items, ch_2 eventCallback) {
        // An empty list throws IndexOutOfBoundsException and a wrong element type throws
        // ClassCastException.
        TJPlacement placement = (TJPlacement) items.get(0);
        // Example: with cg.m at 6, cg.n becomes 67 and cg.m then 100.
        int s = cg.m;
        cg.n = (s + 61) % 128;
        TJPlacementVideoListener placementVideoListener = cg.j(placement);
        int i = cg.n + 33;
        cg.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return placementVideoListener;
    }
}
