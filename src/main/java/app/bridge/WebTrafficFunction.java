package app.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class WebTrafficFunction implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        final WebTrafficObject webTrafficObject = (WebTrafficObject) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bp_2.n = (com.ironsource.adqualitysdk.sdk.i.bp_2.m + 121) % 128;
        List traffic = com.ironsource.adqualitysdk.sdk.i.bp_2.n(webTrafficObject);
        com.ironsource.adqualitysdk.sdk.i.bp_2.n = (com.ironsource.adqualitysdk.sdk.i.bp_2.m + 115) % 128;
        return traffic;
    }
}
