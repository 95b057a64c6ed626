/*
 * Converts a Fyber FairBid ImpressionData, taken from index 0 of the argument list, into the
 * String that bn_2.k returns, which becomes the conversion result.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ImpressionDataStringFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // The cast fixes the accepted input type; any other object at index 0 fails with
        // ClassCastException before bn_2 is touched.
        ImpressionData object = (ImpressionData) list.get(0);
        int i = bn_2.l + 11;
        bn_2.m = i % 128;
        if (i % 2 == 0) {
            bn_2.k(object);
            throw null;
        }
        String impressionString = bn_2.k(object);
        int i2 = bn_2.m + 61;
        bn_2.l = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return impressionString;
    }
}
