/*
 * Returns the Constants.AdType that bn_2.x gives for the FairBid Placement in the list's first
 * slot, passed back as a plain Object.
 */
package app.bridge;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class FairBidAdTypeFetcher implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        // An empty list or a first element that is not a Placement makes this line throw before
        // any bn_2 counter changes.
        Placement placement = (Placement) list.get(0);
        int i = bn_2.m + 113;
        bn_2.l = i % 128;
        if (i % 2 != 0) {
            bn_2.x(placement);
            throw null;
        }
        Constants.AdType adType = bn_2.x(placement);
        int next = bn_2.m + 65;
        bn_2.l = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adType;
    }
}
