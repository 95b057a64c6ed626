package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction2 implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        final ImpressionData impressionData = (ImpressionData) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bn_2.l + 11;
        com.ironsource.adqualitysdk.sdk.i.bn_2.m = next % 128;
        if (next % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.bn_2.r(impressionData);
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.bn_2.r(impressionData);
    }
}
