/*
 * Converter that casts the first path element to an AdResponse and returns the Long that bq.o
 * reads from it; the context argument is not used.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.ironsource.adqualitysdk.sdk.events.bq;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdResponseIdExtractor implements ValueConverter {
    @Override
    public final Object convert(List<Object> path, ch_2 ctx) {
        AdResponse response = (AdResponse) path.get(0);
        bq.m = (bq.n + 125) % 128;
        Long responseId = bq.o(response);
        bq.m = (bq.n + 81) % 128;
        return responseId;
    }
}
