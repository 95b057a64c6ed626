/*
 * Converter that casts the first path element to AdParams and returns the List that bz.j builds
 * from it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 callback) {
        AdParams adParams = (AdParams) path.get(0);
        // bz.m and bz.n are counters shared with other users of bz; the modulo keeps them within 0
        // to 127.
        bz.m = (bz.n + 15) % 128;
        List convertParams = bz.j(adParams);
        int i = bz.m + 79;
        bz.n = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return convertParams;
    }
}
