package app.bridge;

import com.amazon.device.ads.DTBFetchFactory;
import com.ironsource.adqualitysdk.sdk.events.AmazonAdHelper;
import com.ironsource.adqualitysdk.sdk.events.EventCallback;

import java.util.List;

public final class DtbFetchFactoryFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, EventCallback cb) {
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
