/*
 * Returns whatever cj_2.r yields for the VideoAd at index 0. Only cj_2.m is written, and it comes
 * from cj_2.n, which stays unchanged.
 */
package app.bridge;

public final class VideoAdReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.yandex.mobile.ads.video.playback.model.VideoAd videoAd =
                (com.yandex.mobile.ads.video.playback.model.VideoAd) list.get(0);
        // For example n = 30 gives m = 131 % 128 = 3.
        int i = com.ironsource.adqualitysdk.sdk.i.cj_2.n + 101;
        com.ironsource.adqualitysdk.sdk.i.cj_2.m = i % 128;
        if (i % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.cj_2.r(videoAd);
            throw null;
        }
        return com.ironsource.adqualitysdk.sdk.i.cj_2.r(videoAd);
    }
}
