package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdInfoFunction implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        final ApsAd apsAd = (ApsAd) args.get(0);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 21) % 128;
        String info = com.ironsource.adqualitysdk.sdk.i.bl.x(apsAd);
        com.ironsource.adqualitysdk.sdk.i.bl.n = (com.ironsource.adqualitysdk.sdk.i.bl.m_2 + 93) % 128;
        return info;
    }
}
