/*
 * Returns the string that bm_2.m yields for the adcom Ad.Display given as the first argument, and
 * updates the static counter bm_2.n before and after the call.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.events.bm_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DisplayAdHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // The nested Display type is required, so passing the outer Ad message fails the cast.
        Ad.Display display = (Ad.Display) args.get(0);
        int counter = bm_2.m + 109;
        bm_2.n = counter % 128;
        if (counter % 2 == 0) {
            bm_2.m(display);
            throw null;
        }
        String value = bm_2.m(display);
        int counter2 = bm_2.m + 37;
        bm_2.n = counter2 % 128;
        if (counter2 % 2 == 0) {
            int fault = 34 / 0;
        }
        return value;
    }
}
