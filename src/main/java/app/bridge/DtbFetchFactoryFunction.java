/*
 * Returns the DTBFetchFactory from AmazonAdHelper.getFetchFactory without reading the argument
 * list, updating AmazonAdHelper's two cursors before and after the fetch.
 */
package app.bridge;

import com.amazon.device.ads.DTBFetchFactory;
import com.ironsource.adqualitysdk.sdk.events.AmazonAdHelper;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class DtbFetchFactoryFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // With cursorA at 10, next is 63 and cursorB becomes 63; after the fetch, cursorA becomes
        // 66.
        int next = AmazonAdHelper.cursorA + 53;
        AmazonAdHelper.cursorB = next % 128;
        if (next % 2 == 0) {
            AmazonAdHelper.getFetchFactory();
            throw null;
        }
        DTBFetchFactory factory = AmazonAdHelper.getFetchFactory();
        AmazonAdHelper.cursorA = (AmazonAdHelper.cursorB + 3) % 128;
        return factory;
    }
}
