/*
 * Takes the Yandex MediaFile given as the first argument and returns what cj_2.o yields for it,
 * updating the static counter cj_2.m first.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.ironsource.adqualitysdk.sdk.events.cj_2;
import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.List;

public final class MediaFileHandler implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        // Index 0 must hold a MediaFile or null, or the cast throws ClassCastException.
        MediaFile file = (MediaFile) args.get(0);
        int counter = cj_2.n + 35;
        cj_2.m = counter % 128;
        if (counter % 2 != 0) {
            cj_2.o(file);
            throw null;
        }
        return cj_2.o(file);
    }
}
