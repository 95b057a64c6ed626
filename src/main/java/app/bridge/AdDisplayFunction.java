/*
 * Unpacks one argument for bm_2.p: the first list element is cast to an adcom Ad, and the
 * Ad.Display that bm_2.p returns is passed back unchanged.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdDisplayFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // An empty list throws IndexOutOfBoundsException, and a non-Ad element throws
        // ClassCastException.
        Ad object = (Ad) list.get(0);
        bm_2.m = (bm_2.n + 125) % 128;
        Ad.Display adDisplay = bm_2.p(object);
        bm_2.m = (bm_2.n + 109) % 128;
        return adDisplay;
    }
}
