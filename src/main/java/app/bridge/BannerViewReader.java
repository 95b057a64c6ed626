/*
 * Returns the View that getBannerView gives for the PAGBannerAd at index 0. Around that call, the
 * bi_2 counters m and n are each rewritten twice, and each write is derived from the other
 * counter.
 */
package app.bridge;

public final class BannerViewReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd pAGBannerAd = (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd) list.get(0);
        // Starting from n = 0, m becomes 27 and then n becomes 138 % 128 = 10.
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 27) % 128;
        com.ironsource.adqualitysdk.sdk.i.bi_2.n = (com.ironsource.adqualitysdk.sdk.i.bi_2.m + 111) % 128;
        android.view.View view = pAGBannerAd.getBannerView();
        com.ironsource.adqualitysdk.sdk.i.bi_2.m = (com.ironsource.adqualitysdk.sdk.i.bi_2.n + 23) % 128;
        com.ironsource.adqualitysdk.sdk.i.bi_2.n = (com.ironsource.adqualitysdk.sdk.i.bi_2.m + 81) % 128;
        return view;
    }
}
