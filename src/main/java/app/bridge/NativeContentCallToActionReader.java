/*
 * Follows the same steps as NativeAdMediaViewReader, but for NativeContentAdView. cy_2.ﾇ fetches
 * element 0 using that class, and the view's getCallToActionView() is returned.
 */
package app.bridge;

public final class NativeContentCallToActionReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        Class<com.google.android.gms.ads.formats.NativeContentAdView> viewClass =
                com.google.android.gms.ads.formats.NativeContentAdView.class;
        // Here the counters run the other way, deriving m from n_2; for example n_2 = 120 gives m
        // = 131 % 128 = 3.
        com.ironsource.adqualitysdk.sdk.i.ba_2.m =
                (com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 + 11) % 128;
        Object nativeContentAdView =
                com.ironsource.adqualitysdk.sdk.i.cy_2.ﾇ(list, 0, viewClass);
        int i = com.ironsource.adqualitysdk.sdk.i.ba_2.m + 35;
        com.ironsource.adqualitysdk.sdk.i.ba_2.n_2 = i % 128;
        if (i % 2 == 0) {
            int i1 = 61 / 0;
        }
        return ((com.google.android.gms.ads.formats.NativeContentAdView) nativeContentAdView).getCallToActionView();
    }
}
