/*
 * Fetches element 0 of the list through cy_2.ﾇ, which is given the NativeAdView class, and returns
 * that view's getMediaView().
 */
package app.bridge;

public final class NativeAdMediaViewReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        Class<com.google.android.gms.ads.nativead.NativeAdView> viewClass =
                com.google.android.gms.ads.nativead.NativeAdView.class;
        // ba_2.m and ba_2.n_2 are shared with NativeContentCallToActionReader; for example m = 10
        // gives n_2 = 133 % 128 = 5.
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 =
                (com.ironsource.adqualitysdk.sdk.i.ba_2.m + 123) % 128;
        Object nativeAdView =
                com.ironsource.adqualitysdk.sdk.i.cy_2.ﾇ(list, 0, viewClass);
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 33;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return ((com.google.android.gms.ads.nativead.NativeAdView) nativeAdView).getMediaView();
    }
}
