/*
 * Returns the AdParams that bz.N reads from the VideoAdController at index 0; an empty list fails
 * at get(0) and any other element type fails at the cast.
 */
package app.bridge;

public final class AdParamsReader2 implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        net.pubnative.lite.sdk.vpaid.VideoAdController videoAdController =
                (net.pubnative.lite.sdk.vpaid.VideoAdController) list.get(0);
        // bz.m and bz.n are the same pair AdParamsTextReader updates; for example n = 40 gives m =
        // 137 % 128 = 9.
        com.ironsource.adqualitysdk.sdk.i.bz.m =
                (com.ironsource.adqualitysdk.sdk.i.bz.n + 97) % 128;
        net.pubnative.lite.sdk.vpaid.response.AdParams adParams =
                com.ironsource.adqualitysdk.sdk.i.bz.N(videoAdController);
        int i = com.ironsource.adqualitysdk.sdk.i.bz.n + 113;
        com.ironsource.adqualitysdk.sdk.i.bz.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adParams;
    }
}
