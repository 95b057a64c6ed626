/*
 * Returns the string bz.u derives from the AdParams at index 0, the type AdParamsReader2 returns,
 * so its output can be passed straight in here.
 */
package app.bridge;

public final class AdParamsTextReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        net.pubnative.lite.sdk.vpaid.response.AdParams adParams =
                (net.pubnative.lite.sdk.vpaid.response.AdParams) list.get(0);
        // Each counter write stays in 0..127; for example n = 30 gives m = 135 % 128 = 7.
        com.ironsource.adqualitysdk.sdk.i.bz.m =
                (com.ironsource.adqualitysdk.sdk.i.bz.n + 105) % 128;
        String text = com.ironsource.adqualitysdk.sdk.i.bz.u(adParams);
        int i = com.ironsource.adqualitysdk.sdk.i.bz.m + 81;
        com.ironsource.adqualitysdk.sdk.i.bz.n = i % 128;
        if (i % 2 == 0) {
            int i1 = 1 / 0;
        }
        return text;
    }
}
