/*
 * Answers a yes/no question about an InneractiveAdSpot: the first argument goes to bw_2.k, and its
 * boolean comes back boxed.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveSpotCheckFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        InneractiveAdSpot object = (InneractiveAdSpot) list.get(0);
        bw_2.n = (bw_2.m + 71) % 128;
        boolean spotValid = bw_2.k(object);
        bw_2.n = (bw_2.m + 99) % 128;
        // Autoboxing turns the primitive into a Boolean because convert must return an Object.
        return spotValid;
    }
}
