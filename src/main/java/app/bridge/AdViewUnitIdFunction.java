package app.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewUnitIdFunction implements ValueConverter {
    
    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ch_2 onPostback) {
        com.ironsource.adqualitysdk.sdk.i.ba_2.m = (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 85) % 128;
        Object adView = com.ironsource.adqualitysdk.sdk.i.cy_2.ﾇ(args, 0, AdView.class);
        int next = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 39;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ((AdView) adView).getAdUnitId();
    }
}
