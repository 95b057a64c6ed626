/*
 * Returns the PlacementsHandler that bn_2.y gives for the MediationManager at index 0, stepping
 * bn_2's counters m and l; the callback is unused.
 */
package app.bridge;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Converter that returns the PlacementsHandler of a MediationManager.
 */
public final class MediationPlacementsExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        MediationManager manager = (MediationManager) args.get(0);
        // With bn_2.m at 29, state is 128, bn_2.l becomes 0, and after the lookup bn_2.m becomes
        // 53.
        int state = bn_2.m + 99;
        bn_2.l = state % 128;
        if (state % 2 != 0) {
            bn_2.y(manager);
            throw null;
        }
        PlacementsHandler handler = bn_2.y(manager);
        bn_2.m = (bn_2.l + 53) % 128;
        return handler;
    }
}
