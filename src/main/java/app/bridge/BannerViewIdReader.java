/*
 * Returns the string ca_2.A computes for the com.smaato.sdk.banner.widget.BannerView at index 0;
 * the callback argument is not read.
 */
package app.bridge;

public final class BannerViewIdReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.smaato.sdk.banner.widget.BannerView bannerView =
                (com.smaato.sdk.banner.widget.BannerView) list.get(0);
        // The sum n + 15 is reduced mod 128 into m, so m stays in 0..127; for example n = 10 gives
        // m = 25, and n = 120 gives 135 % 128 = 7.
        int i = com.ironsource.adqualitysdk.sdk.i.ca_2.n + 15;
        com.ironsource.adqualitysdk.sdk.i.ca_2.m = i % 128;
        if (i % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.ca_2.A(bannerView);
            throw null;
        }
        String viewId = com.ironsource.adqualitysdk.sdk.i.ca_2.A(bannerView);
        int i1 = com.ironsource.adqualitysdk.sdk.i.ca_2.n + 53;
        com.ironsource.adqualitysdk.sdk.i.ca_2.m = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return viewId;
    }
}
