/*
 * Converter that casts the first argument to a Placement and returns the string bn_2.B derives
 * from it. An element of another type fails the cast.
 */
package app.bridge;

import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class PlacementNameFunction implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        Placement placement = (Placement) args.get(0);
        bn_2.l = (bn_2.m + 3) % 128;
        String s = bn_2.B(placement);
        bn_2.m = (bn_2.l + 31) % 128;
        return s;
    }
}
