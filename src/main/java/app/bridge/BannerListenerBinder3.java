/*
 * Hands the BannerView at index 0 and the BannerListener at index 1 to bm_2.z and returns null, so
 * the call is run only for that binding. A list with fewer than two elements fails at get(1)
 * before z runs.
 */
package app.bridge;

public final class BannerListenerBinder3 implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        io.bidmachine.banner.BannerView bannerView = (io.bidmachine.banner.BannerView) list.get(0);
        io.bidmachine.banner.BannerListener bannerListener = (io.bidmachine.banner.BannerListener) list.get(1);
        // For example m = 20 gives n = 137 % 128 = 9.
        com.ironsource.adqualitysdk.sdk.i.bm_2.n = (com.ironsource.adqualitysdk.sdk.i.bm_2.m + 117) % 128;
        com.ironsource.adqualitysdk.sdk.i.bm_2.z(bannerView, bannerListener);
        int i = com.ironsource.adqualitysdk.sdk.i.bm_2.n + 15;
        com.ironsource.adqualitysdk.sdk.i.bm_2.m = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }
}
