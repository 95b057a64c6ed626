/*
 * Feeds two positional arguments to bz.s, a PubNative Ad at index 0 and a String at index 1, and
 * returns the List it produces.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdListFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        Ad object = (Ad) list.get(0);
        // The list needs at least two elements in this order; a shorter list throws
        // IndexOutOfBoundsException before bz.s is reached.
        String object2 = (String) list.get(1);
        bz.m = (bz.n + 95) % 128;
        List adList = bz.s(object, object2);
        int i = bz.m + 125;
        bz.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adList;
    }
}
