/*
 * Converts the InMobi Ad given as the first argument into the Map returned by bq.n, and advances
 * the static counters on bq around that call.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;
import java.util.Map;

public final class AdMapExtractorHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // The first argument must be an Ad: any other type fails the cast, and an empty list
        // throws IndexOutOfBoundsException.
        Ad ad = (Ad) args.get(0);
        int counter = bq.n + 31;
        bq.m = counter % 128;
        int parity = counter % 2;
        Map map = bq.n(ad);
        if (parity != 0) {
            int fault = 11 / 0;
        }
        bq.m = (bq.n + 59) % 128;
        return map;
    }
}
