package app.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastInLineFunction implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        final InLine inline = (InLine) args.get(0);
        int next = com.ironsource.adqualitysdk.sdk.i.bz.m + 105;
        com.ironsource.adqualitysdk.sdk.i.bz.n = next % 128;
        if (next % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.bz.Q(inline);
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.bz.Q(inline);
    }
}
