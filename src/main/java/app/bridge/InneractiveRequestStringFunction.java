/*
 * Maps an InneractiveAdRequest, taken from index 0, to the String that bw_2.v returns; nothing
 * else in the list is read.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.ironsource.adqualitysdk.sdk.events.bw_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InneractiveRequestStringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // A null element is handed on to bw_2.v as null, because casting null succeeds.
        InneractiveAdRequest object = (InneractiveAdRequest) list.get(0);
        bw_2.n = (bw_2.m + 121) % 128;
        String requestString = bw_2.v(object);
        bw_2.n = (bw_2.m + 31) % 128;
        return requestString;
    }
}
