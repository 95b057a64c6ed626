/*
 * Returns the MediaFile that cj_2.j gives for the VideoAd at index 0, with cj_2's counters n and m
 * stepped modulo 128 around the call; the callback is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

/**
 * Converter that returns the media file of a VideoAd.
 */
public final class VideoAdMediaFileExtractor implements ValueConverter {

    @Override
    public final Object convert(List<Object> args, ch_2 callback) {
        VideoAd ad = (VideoAd) args.get(0);
        // With cj_2.m at 33, cj_2.n becomes 0, and then cj_2.m becomes 101.
        cj_2.n = (cj_2.m + 95) % 128;
        MediaFile file = cj_2.j(ad);
        cj_2.m = (cj_2.n + 101) % 128;
        return file;
    }
}
