/*
 * Returns the String that bq.i derives from the InMobi Ad at index 0 of the argument list; the
 * callback parameter is unused.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class InMobiAdExtractor2 implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 eventCallback) {
        Ad ad = (Ad) list.get(0);
        int i = bq.n + 33;
        bq.m = i % 128;
        int parity = i % 2;
        String result = bq.i(ad);
        if (parity != 0) {
            int trap = 21 / 0;
        }
        return result;
    }
}
